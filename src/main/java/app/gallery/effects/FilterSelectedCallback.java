package app.gallery.effects;

import com.prinetro.imageremaker.ImageRemake;

import d.a.a.a.a.s;

public class FilterSelectedCallback implements FilterFactory.FilterCallback {
    public final ImageRemake imageRemake;

    public FilterSelectedCallback(ImageRemake remake) {
        this.imageRemake = remake;
    }

    @Override
    public void setFilter(s paramFilter) {
        // The new filter becomes the source before effectEngine.e() is called.
        this.imageRemake.setSource(paramFilter);
        this.imageRemake.effectEngine.e();
    }
}
