/*
 * Maps file-name endings and two Chinese words to icon drawables; there is no NULL entry and no
 * lookup.
 */
package app.enums;

import com.belbeza.huiguanche.R;

public enum FileType {
    PNG(".png", R.drawable.ic_pic),      // PNG格式
    JPG(".jpg", R.drawable.ic_pic),      // JPG格式
    JPEG(".jpeg", R.drawable.ic_pic),    // JPEG格式
    PIC("图片", R.drawable.ic_pic),    // 图片
    PHOTO("照片", R.drawable.ic_pic),    // 照片格式
    PDF(".pdf", R.drawable.ic_pdf),     // PDF文件
    /**
     * PDF_L repeats PDF in upper case, so each spelling has its own entry.
     */
    PDF_L(".PDF", R.drawable.ic_pdf);    // PDF文件

    public final String extension;
    public final int iconRes;

    FileType(String extension, int iconRes) {
        this.extension = extension;
        this.iconRes = iconRes;
    }
}
