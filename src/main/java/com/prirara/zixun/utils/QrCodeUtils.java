/*
 * Renders text as a square QR code bitmap with ZXing and optionally stamps a logo in its centre.
 * createQrCode encodes with UTF-8 and error-correction level H, the highest ZXing offers, which
 * lets a code still scan with part of it covered by the logo. It copies the bit matrix into an
 * ARGB pixel array and passes the result to overlayLogo when a logo is given.
 */
package com.prirara.zixun.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    public static Bitmap createQrCode(String text, int size,Bitmap logo,int color){
        try {
            if (text == null ||"".equals(text)){
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            // Row-major layout: module (x, y) goes to index y * size + x; set modules take the
            // given color and the rest opaque white.
            int[] pixels = new int[size * size];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < size; y++){
                for (int x = 0; x < size; x++){
                    if (bitMatrix.get(x, y)){
                        pixels[y * size + x] = color;
                    }else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0,
                    0, size, size);
            if (logo != null){
                bitmap  = overlayLogo(bitmap,logo);
            }
            return bitmap;
        }catch (WriterException we) {
            we.printStackTrace();
            return null;
        }
    }

    private static Bitmap overlayLogo(Bitmap qcImage, Bitmap logoImage) {
        Bitmap bitmap = null;
        if (qcImage == null) {
            return null;
        }
        if (logoImage == null) {
            return qcImage;
        }
        int qcImgWidth = qcImage.getWidth();//二维码宽度
        int qcImgHeight = qcImage.getHeight();//二维码高度
        int logoWidth = logoImage.getWidth();//logo 宽度
        int logoHeight = logoImage.getHeight();//logo高度
        if (qcImgWidth == 0 || qcImgHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qcImage;
        }
        //计算绘制Logo 尺寸的目标值：二维码宽度的五分之一
        float scaleSize = qcImgWidth * 1.0f / 5 / logoWidth;
        bitmap = Bitmap.createBitmap(qcImgWidth,qcImgHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qcImage, 0, 0, null);
            // Scaling about the centre and then drawing the logo centred in unscaled coordinates
            // keeps the shrunken logo centred; the height uses the same factor, so the logo keeps
            // its aspect ratio.
            canvas.scale(scaleSize, scaleSize, qcImgWidth / 2, qcImgHeight / 2);
            canvas.drawBitmap(logoImage,(qcImgWidth-logoWidth)/2,(qcImgHeight-logoHeight)/2,null);
            canvas.save();
            canvas.restore();

        }catch (Exception e){
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
