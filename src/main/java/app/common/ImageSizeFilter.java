/*
 * This Matisse picker filter checks GIF items only. It reads the image bounds and rejects items
 * narrower or shorter than the minimums, or larger in bytes than the maximum. A rejected item gets
 * an IncapableCause with a message, and an accepted item gets null.
 */
package app.common;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class ImageSizeFilter extends Filter {
    public int mMaxSize;
    public int mMinHeight;
    public int mMinWidth;

    public ImageSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.mMinWidth = minWidth;
        this.mMinHeight = minHeight;
        this.mMaxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // GIF is the only type in this set, so needFiltering lets every other type pass without
        // reading its size.
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // mMaxSize is compared against item.size in bytes. The message shows it through
        // getSizeInMB, so 5242880 bytes appears as 5.0.
        if (size.x < this.mMinWidth || size.y < this.mMinHeight || item.size > this.mMaxSize) {
            return new IncapableCause(1, String.format("长宽不小于 %1$dpx，且大小不超过 %2$sM。", Integer.valueOf(this.mMinWidth), Float.valueOf(PhotoMetadataUtils.getSizeInMB(this.mMaxSize))));
        }
        return null;
    }
}
