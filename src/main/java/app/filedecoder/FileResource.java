package app.filedecoder;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * File 객체를 Glide 리소스로 감싸는 클래스
 */
public final class FileResource implements Resource {

    /** 원본 파일 객체 */
    public final Object file;

    /**
     * @param file 리소스로 감쌀 파일 객체
     */
    public FileResource(File file) {
        // A null file fails here, at construction, rather than later when get() is called.
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    /**
     * 리소스의 크기를 반환합니다.
     *
     * @return 항상 1
     */
    @Override
    public final int getSize() {
        // Every wrapped file counts as size 1, regardless of the file's length on disk.
        return 1;
    }

    /**
     * 리소스의 클래스 타입을 반환합니다.
     *
     * @return 래핑된 파일의 클래스
     */
    @Override
    public final Class getResourceClass() {
        // This returns the runtime class of the wrapped object, which may be a File subclass.
        return file.getClass();
    }

    /**
     * 리소스 해제 시 호출됩니다. 아무 작업도 하지 않습니다.
     */
    @Override
    public final void recycle() {
    }

    /**
     * 감싸진 파일 객체를 반환합니다.
     *
     * @return 원본 파일 객체
     */
    @Override
    public final Object get() {
        return file;
    }
}
