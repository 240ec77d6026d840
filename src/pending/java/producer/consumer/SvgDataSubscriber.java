/*
 * Handles a data source holding an image reference for an SVG view. It returns early when
 * dataSource.b() is false. Otherwise it takes the result, calls j() on it when it is an m4.a, sets
 * v.a.j to false and invalidates the SVG view so it redraws.
 */
package producer.consumer;

import com.facebook.common.references.CloseableReference;
import com.horcrux.svg.SvgView;
import com.horcrux.svg.l_2;

import z2.d_2;
import z2.e_2;

public abstract class SvgDataSubscriber extends d_2<CloseableReference<com.facebook.imagepipeline.image.b_2>> {
    @Override
    public void f(e_2<CloseableReference<com.facebook.imagepipeline.image.b_2>> dataSource) {
        CloseableReference<com.facebook.imagepipeline.image.b_2> dataRef;
        if (!dataSource.b()) {
            return;
        }
        dataRef = dataSource.getResult();
        if (dataRef != null && dataRef.get() instanceof m4.a) {
            ((m4.a) dataRef.get()).j();
        }
        try {
            // The cast requires every subclass to be an l_2; the finally block still closes the
            // taken reference if the cast or the redraw throws.
            l_2 v = (l_2) this;
            v.a.j.set(false);
            SvgView view = v.a.getSvgView();
            if (view != null) {
                view.invalidate();
            }
        } finally {
            if (dataRef != null) {
                dataRef.close();
            }
        }
    }
}
