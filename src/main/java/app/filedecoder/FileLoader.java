package app.filedecoder;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * File 객체를 그대로 리소스로 감싸는 디코더
 */
public final class FileLoader implements ResourceDecoder {

    /**
     * 해당 객체(model)가 처리 가능한지 여부를 확인합니다.
     *
     * @param model   처리할 데이터 객체
     * @param options 로딩 옵션
     * @return 무조건 true를 반환하여 모든 객체를 처리합니다.
     */
    @Override
    public final boolean handles(Object model, Options options) {
        // The cast throws ClassCastException for any non-File model, so despite returning true
        // this decoder only works when given File objects.
        File file = (File) model;
        return true;
    }

    /**
     * 파일을 리소스로 감싸서 반환합니다.
     *
     * @param model   처리할 파일 객체
     * @param width   요청 너비 (여기서는 사용 안 함)
     * @param height  요청 높이 (여기서는 사용 안 함)
     * @param options 로딩 옵션
     * @return FileResource 객체
     */
    @Override
    public final Resource decode(Object model, int width, int height, Options options) {
        // No decoding happens; the width and height are ignored and the file is passed through
        // unchanged.
        File file = (File) model;
        return new FileResource(file);
    }
}
