/*
 * Prepares image files: it creates uniquely named JPEG temp files in the external cache, exposes
 * them through FileProvider as a capture target, copies an image Uri into such a file, and shrinks
 * a file in place while turning its EXIF orientation into real pixel rotation. createCaptureTarget
 * and saveUriToFile both get their file from createImageFile. Checked I/O exceptions from decoding
 * and writing leave compressImageFile and saveUriToFile through sneakyThrow, so those methods
 * declare none.
 */
package app.garnevan.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.zalrinex.garnevan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * 이미지 파일을 다루는 헬퍼
 */
public final class ImageFileHelper {
    public static final ImageFileHelper instance = new ImageFileHelper();
    /**
     * Permission sets that go with the camera permission: READ_EXTERNAL_STORAGE belongs to older
     * platforms, READ_MEDIA_IMAGES exists from API 33 and READ_MEDIA_VISUAL_USER_SELECTED from API
     * 34, so the array that applies depends on the platform version.
     */
    public static final String[] cameraReadPermissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] cameraImagePermissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
    public static final String[] cameraVisualPermissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};

    /**
     * 이미지 파일 압축 (EXIF 방향에 맞춰 회전 후 같은 경로에 저장)
     */
    public final File compressImageFile(String pathName) {
                try {
            int orientation = 1;
            Bitmap src;
            Intrinsics.checkNotNullParameter(pathName, "pathName");
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first pass fills only outWidth and outHeight and allocates no pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, opts);
            int width = opts.outWidth;
            int height = opts.outHeight;
            int sampleSize = 1;
            // Doubles the sample size while both halved sides stay at least 512. Example
            // 4000x3000: 2000x1500 gives 2, 1000x750 gives 4, then width 500 stops the loop, so
            // the bitmap decodes at about 1000x750. Because of the short-circuit ||, height is
            // only halved when the width test passes.
            while (true) {
                width /= 2;
                if (width < 512 || (height = height / 2) < 512) {
                    break;
                }
                sampleSize *= 2;
            }
            opts.inSampleSize = sampleSize;
            opts.inJustDecodeBounds = false;
            Bitmap src2 = BitmapFactory.decodeFile(pathName, opts);
            // decodeFile returns null for an unreadable or non-image file, and this check then
            // throws.
            Intrinsics.checkNotNullExpressionValue(src2, "decodeFile(pathName, opts)");
            ExifInterface exifInterface = new ExifInterface(pathName);
            String attribute = exifInterface.getAttribute("Orientation");
            if (attribute != null) {
                try {
                    orientation = Integer.parseInt(attribute);
                } catch (NumberFormatException unused) {
                    orientation = 1;
                }
            }
            // EXIF orientation 3 maps to 180 degrees, 6 to 90 and 8 to 270. Every other value,
            // including the mirrored ones and an unparsable tag that defaulted to 1, leaves the
            // image unrotated.
            int degrees = 180;
            if (orientation != 3) {
                degrees = orientation != 6 ? orientation != 8 ? 0 : 270 : 90;
            }
            src = src2;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // The rotation is baked into the pixels with filtering on, so the result no longer
            // depends on the EXIF tag.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(src, 0, 0, \u2026src.height, matrix, true)");
            // Overwrites the original file at the same path at JPEG quality 100, so any size
            // reduction comes only from the sample size above.
            File file = new File(pathName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            bitmapCreateBitmap.compress(compressFormat, 100, fileOutputStream);
            return file;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, such as an IOException from ExifInterface or
            // FileOutputStream.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 카메라 촬영용 임시 이미지 파일과 uri 생성
     * @return 파일의 절대 경로, uri (파일 생성 실패 시 null)
     */
    public final Pair<String, Uri> createCaptureTarget(Context context) {
        // Returns null only when createImageFile throws IOException; FileProvider.getUriForFile
        // throws IllegalArgumentException if the file's directory is not among the paths
        // configured for that authority.
        File imageFile = null;
                try {
            imageFile = createImageFile(context);
        } catch (IOException e) {
        }
        if (imageFile != null) {
            Uri uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.authorities), imageFile);
            return new Pair<>(imageFile.getAbsolutePath(), uri);
        }
        return null;
    }

    /**
     * 캣쳐할 임시 파일 생성
     * @param context 현재 컨텍스트
     */
    @SuppressLint("SimpleDateFormat")
    public final File createImageFile(Context context) throws IOException {
        // The timestamp has one-second resolution; createTempFile appends its own unique part, so
        // two calls in the same second still get different files.
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyyMMddHHmmss\").format(Date())");
        File externalCacheDir = context.getExternalCacheDir();
        // Throws when getExternalCacheDir returns null, for example when external storage is
        // unavailable.
        Intrinsics.checkNotNull(externalCacheDir);
        return File.createTempFile("JPEG_" + format + "_", ".jpg", externalCacheDir);
    }

    public final File saveUriToFile(Context context, Uri uri) {
                try {
            Bitmap bitmap;
            Intrinsics.checkNotNullParameter(uri, "uri");
            File imageFile = null;
            try {
                // ImageDecoder exists from API 28. Any failure there, or in the older path, falls
                // back to MediaStore getBitmap, and a second failure leaves bitmap null.
                if (Build.VERSION.SDK_INT >= 28) {
                    ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                    Intrinsics.checkNotNullExpressionValue(source, "createSource(context.contentResolver, uri)");
                    bitmap = ImageDecoder.decodeBitmap(source);
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                }
            } catch (Exception unused) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                } catch (Exception ignored) {
                    bitmap = null;
                }
            }
            // Returns null when the Uri could not be decoded or no temp file could be created. The
            // copy is re-encoded as JPEG at quality 100, with no downsampling or orientation
            // correction.
            if (bitmap != null) {
                try {
                    imageFile = createImageFile(context);
                } catch (IOException e) {
                }
                if (imageFile != null) {
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    bitmap.compress(compressFormat, 100, fileOutputStream);
                }
            }
            return imageFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape as T; the RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)" as a statement that ends the
        // method.
        throw (T) thrown;
    }
}
