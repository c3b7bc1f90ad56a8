// Stand-in for the GPUImage library (see README): the tone curve filter, which keeps the curves it
// reads.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    public PointF[][] curves;

    // Reads a Photoshop .acv file: int16 version, int16 curve count, then for each curve an int16
    // point count and that many (y, x) int16 pairs.
    public void setFromCurveFileInputStream(InputStream in) {
        try {
            DataInputStream data = new DataInputStream(in);
            data.readShort();
            curves = new PointF[data.readShort()][];
            for (int i = 0; i < curves.length; i++) {
                curves[i] = new PointF[data.readShort()];
                for (int p = 0; p < curves[i].length; p++) {
                    float y = data.readShort();
                    // This keeps the file's raw values; the library scales each one by 1/255.
                    curves[i][p] = new PointF(data.readShort(), y);
                }
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
