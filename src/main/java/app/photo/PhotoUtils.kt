/*
 * Holds three permission arrays as JvmField fields so Java reads them as static fields; this
 * object does not choose among them.
 */
package app.photo

/**
 * The media permissions the photo pickers ask for, by SDK level: 34+ (full or partial photo
 * access), 33 (photos), older (external storage).
 */
object PhotoUtils {
    @JvmField
    val PERMISSIONS_API_34 = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")

    @JvmField
    val PERMISSIONS_API_33 = arrayOf("android.permission.READ_MEDIA_IMAGES")

    @JvmField
    val PERMISSIONS = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
}
