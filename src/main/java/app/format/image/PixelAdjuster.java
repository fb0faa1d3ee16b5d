/*
 * Changes the colour saturation of a four-byte-per-pixel bitmap in HSL terms. adjustBitmap copies
 * the pixels out, and adjustPixels splits them into red, green and blue planes. It then moves each
 * pixel that has any chroma away from or toward its own grey level, depending on the sign of
 * percentage, and writes the channels back fully opaque into a new ARGB_8888 bitmap.
 */
package app.format.image;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class PixelAdjuster {

    public static Bitmap adjustBitmap(Bitmap bitmap, int percentage) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            // The buffer is sized by byte count but read at four bytes per pixel, so the source
            // must be four bytes per pixel as well.
            ByteBuffer allocate = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(allocate);
            result.copyPixelsFromBuffer(
                    ByteBuffer.wrap(adjustPixels(allocate.array(), new byte[bitmap.getByteCount()], bitmap.getWidth(), bitmap.getHeight(), percentage)));
            bitmap = result;
        } catch (Exception e) {
        }
        // the source bitmap is returned when the adjustment fails
        return bitmap;
    }

    public static byte[] adjustPixels(byte[] pixels, byte[] result, int width, int height, int percentage) {
        double v;
        double l;
        int index = height * width;


        // Percentage 0 leaves pixels unchanged: v is raised to 1 below, making l 0.
        double lightnessPercent = ((double) percentage) / 100.00d;


        byte[] blue = new byte[index];
        byte[] green = new byte[index];
        byte[] red = new byte[index];
        int pos = 0;
        while (true) {
            int count = index;
            if (pos >= count) {
                break;
            }
            // Channels are read in R, G, B order; the fourth byte, alpha, is ignored and later
            // overwritten.
            int offset = pos * 4;
            red[pos] = pixels[offset];
            green[pos] = pixels[offset + 1];
            blue[pos] = pixels[offset + 2];
            pos++;
        }
        int pixel = 0;
        while (true) {
            int total = index;
            if (pixel < total) {
                byte blueValue = blue[pixel];
                byte greenValue = green[pixel];
                byte redValue = red[pixel];
                int rgbMax = maxChannel(blueValue, greenValue, redValue);
                int rgbMin = minChannel(blueValue, greenValue, redValue);
                // Whatever the names say, lightnessHD is the chroma (max minus min) over 255 and
                // saturationHD is max plus min over 255, twice the HSL lightness.
                double lightnessHD = ((double) (rgbMax - rgbMin)) / 255d;
                double saturationHD = ((double) (rgbMax + rgbMin)) / 255d;

                // pixels without chroma are left untouched
                if (0.0d != lightnessHD) {
                    double lightness = saturationHD / 2d;

                    // v becomes the pixel's HSL saturation.
                    if (lightness < 0.5d) {
                        v = lightnessHD / saturationHD;
                    } else {
                        v = (lightnessHD / (2d - saturationHD));
                    }

                    if (lightnessPercent >= 0.0d) {
                        // Example: R200 G100 B50 gives chroma 150/255, lightness about 0.49 and v
                        // 0.6; at percentage 20 the sum 0.8 is below 1, so v becomes 0.8 and l
                        // 0.25, moving each channel a quarter further from grey level 125 to 218,
                        // 93 and 31. Once percentage plus v reaches 1, v stays and the channels
                        // stretch toward 0 and 255, e.g. percentage 50 maps red and blue to 250
                        // and 0.
                        if (!((lightnessPercent + v) >= 1)) {
                            v = 1d - lightnessPercent;
                        }

                        l = (1d / v) - 1d;
                        red[pixel] = (byte) brightenChannel(red[pixel], lightness, l);
                        green[pixel] = (byte) brightenChannel(green[pixel], lightness, l);
                        blue[pixel] = (byte) brightenChannel(blue[pixel], lightness, l);
                    } else {
                        // Negative percentages scale the distance from grey by percentage plus
                        // one: -50 turns red 200 into 125 + 75 × 0.5 = 162, and -100 makes the
                        // pixel grey.
                        red[pixel] = (byte) darkenChannel(red[pixel], lightness, lightnessPercent);
                        green[pixel] = (byte) darkenChannel(green[pixel], lightness, lightnessPercent);
                        blue[pixel] = (byte) darkenChannel(blue[pixel], lightness, lightnessPercent);
                    }
                }
                pixel++;
            } else {
                for (int i = 0; i < total; i++) {
                    int offset = i * 4;
                    result[offset] = red[i];
                    result[offset + 1] = green[i];
                    result[offset + 2] = blue[i];
                    // -1 is 0xFF, full opacity.
                    result[offset + 3] = -1;
                }
                return result;
            }
        }
    }


    public static int brightenChannel(byte b, double saturationHD, double factor) {
        return ((int) (((b & 255) + ((((double) (b & 255)) - (255.0d * saturationHD)) * factor))));
    }

    public static int maxChannel(byte first, byte second, byte third) {
        return Math.max(Math.max(first & 0xff, second & 0xff), third & 0xff);
    }

    public static int minChannel(byte first, byte second, byte third) {
        return Math.min(Math.min(first & 0xff, second & 0xff), third & 0xff);
    }

    public static int darkenChannel(byte b, double saturationHD, double factor) {
        return ((int) ((((double) (255.0d * saturationHD)) + ((((double) (b & 255)) - (255.0d * saturationHD)) * (factor + 1.0d)))));
    }

}
