/*
 * Receives each filter chosen through FilterFactory.selectFilter, installs it on ImageRemake and
 * asks its effectEngine to redraw; a null filter is passed through unchanged.
 */
package app.gallery.effects;

import com.prinetro.imageremaker.ImageRemake;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterSelectedCallback implements FilterFactory.FilterCallback {
    public final ImageRemake imageRemake;

    public FilterSelectedCallback(ImageRemake remake) {
        this.imageRemake = remake;
    }

    @Override
    public void setFilter(GPUImageFilter paramFilter) {
        // The new filter is set before effectEngine.requestRender() is called.
        this.imageRemake.setFilter(paramFilter);
        this.imageRemake.effectEngine.requestRender();
    }
}
