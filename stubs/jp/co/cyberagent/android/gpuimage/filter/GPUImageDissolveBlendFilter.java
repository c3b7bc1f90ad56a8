// Stand-in for the GPUImage library (see README): the dissolve blend filter, which keeps its mix.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDissolveBlendFilter extends GPUImageTwoInputFilter {
    public float mix;

    public void setMix(float mix) {
        this.mix = mix;
    }
}
