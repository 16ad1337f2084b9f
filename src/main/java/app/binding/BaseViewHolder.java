/*
 * Gives Epoxy holders child views that are found lazily. bindView stores the item view, and
 * viewById returns a delegate that looks up its id in that view on first read and keeps the
 * result. bindView must run before any delegate is first read. Each LazyView caches its own value,
 * so after its first read it keeps returning that same view even if bindView later stores another
 * item view.
 */
package app.binding;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class BaseViewHolder extends EpoxyHolder{

    public View view;

    @Override
    public void bindView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Every viewById lookup reads this field when its delegate is first read.
        this.view = itemView;
    }
    public static final class LazyView<V> implements ReadOnlyProperty<BaseViewHolder, V>{

        public final Function2<BaseViewHolder, KProperty<?>, V> initializer;
        /**
         * Starts as the Uninitialized sentinel, which marks "not computed yet" separately from any
         * value the initializer returns; the first getValue replaces it.
         */
        public Object value;

        public LazyView(Function2<? super BaseViewHolder, ? super KProperty<?>, ? extends V> initializer) {
            Intrinsics.checkNotNullParameter(initializer, "initializer");
            this.initializer = (Function2<BaseViewHolder, KProperty<?>, V>) (Function2) initializer;
            this.value = Uninitialized.instance;
        }

        @Override
        public V getValue(final BaseViewHolder thisRef, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            // The initializer runs only while the sentinel is still stored, so the lookup happens
            // at most once per delegate.
            if (Intrinsics.areEqual(this.value, Uninitialized.instance)) {
                this.value = this.initializer.invoke(thisRef,property);
            }
            return (V) this.value;
        }

        public static final class Uninitialized {
            public static final Uninitialized instance = new Uninitialized();
        }
    }

    public final <V extends View> ReadOnlyProperty<BaseViewHolder, V> viewById(final int id) {
        return new LazyView<>((thisRef, property) -> {
            View findViewById;
            Intrinsics.checkNotNullParameter(thisRef, "holder");
            Intrinsics.checkNotNullParameter(property, "prop");
            View view = thisRef.view;
            if (view != null) {
                findViewById = view.findViewById(id);
                if (findViewById != null) {
                    return (V) findViewById;
                }
                // Thrown when the bound view has no child with this id; the message names both the
                // id and the property.
                throw new IllegalStateException("View ID " + id + " for '" + property.getName() + "' not found.");
            }
            // Reached when bindView has not run yet. The helper throws, so throw null is never
            // reached; it only ends this branch, which has no view to return.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        });
    }

}
