/*
 * Data-binding adapters that push bound values into views. Several image attributes start a Glide
 * load into an ImageView, one hands a pager's list to a RecyclerView adapter, and the rest set a
 * resource or text directly. The URL loaders share one pattern: the ImageView's tag holds the last
 * URL requested, a bind with the same URL returns at once, and the tag is updated before the load
 * starts, so repeated binds do not restart the request. Exceptions inside the loaders are
 * swallowed, so a failed bind only ends that call.
 */
package app.gift.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.tg.library.widget.TextViewEx;
import com.tg.live.other.glide.GlideApp;
import com.tg.live.other.glide.transform.GlideCircleWithBorder;
import com.tg.live.other.glide.transform.GlideRoundTransform;
import com.tg.live.room.gift.adapter.GiftItemAdapter;
import com.tg.live.room.gift.bean.GiftItemPager;

public class BindingAdapters {

    @BindingAdapter("remote_url")
    public static void bindRemoteUrl(ImageView imageView, String url) {
        try {
            Object tag = imageView.getTag();
            // The tag is cast to String, so a tag of any other type throws and the catch ends the
            // call. A null url with a tag already set also throws inside compareTo and is
            // swallowed.
            if (tag != null && ((String) tag).compareTo(url) == 0) {
                return;
            }
            imageView.setTag(url);
            // A GIF still running from the previous URL is stopped before Glide replaces the
            // drawable.
            if (imageView.getDrawable() != null && imageView.getDrawable() instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) imageView.getDrawable();
                if (gifDrawable.isRunning()) {
                    gifDrawable.stop();
                }
            }

            GlideApp.with(imageView).load(url)
                    .placeholder(2131034421)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .transform(new GlideRoundTransform(imageView.getContext()))
                    .into(imageView);
        } catch (Exception e) {

        }
    }

    /**
     * With requireAll false, any of the three attributes may be missing and then arrives as null.
     * width must parse as an integer and color as a color string, or the load chain throws before
     * into and the catch swallows it after the tag has already been set.
     */
    @BindingAdapter(value = {"round_head", "border_width", "border_color"}, requireAll = false)
    public static void bindRoundHead(ImageView imageView, String url, String width, String color) {
        try {
            Object tag = imageView.getTag();
            if (tag != null && ((String) tag).compareTo(url) == 0) {
                return;
            }
            imageView.setTag(url);
            GlideApp.with(imageView)
                    .load(url)
                    .apply(new RequestOptions().placeholder(2131558458)
                            .centerCrop()
                            .transform(new CircleCrop()))
                    .placeholder(2131558458)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .transform(new GlideCircleWithBorder(imageView.getContext(), Integer.parseInt(width), Color.parseColor(color)))
                    .into(imageView);

        } catch (Exception ignored) {
        }
    }

    @BindingAdapter(value = {"adapter_data"}, requireAll = true)
    public static void bindAdapterData(RecyclerView recyclerView, GiftItemPager pager) {
        try {
            // Expects the RecyclerView to already hold a GiftItemAdapter. A different or absent
            // adapter, or a null pager, throws and is swallowed, leaving the list unchanged.
            GiftItemAdapter mAdapter = (GiftItemAdapter) recyclerView.getAdapter();
            mAdapter.setNewInstance(pager.getList());

        } catch (Exception ignored) {

        }

    }

    @SuppressLint("ResourceAsColor")
    @BindingAdapter(value = {"audience_avatar"}, requireAll = true)
    public static void bindAudienceAvatar(ImageView imageView, String url) {
        try {
            // An empty url sets a background color but does not return, so the tag check and load
            // below still run.
            if (TextUtils.isEmpty(url)){
                imageView.setBackgroundColor(2131034421);
            }
            Object tag = imageView.getTag();
            if (tag != null && ((String) tag).compareTo(url) == 0) {
                return;
            }
            imageView.setTag(url);
            // Glide first shows a tenth-size thumbnail of the same request while the full image
            // loads, and both are cropped to a circle.
            GlideApp.with(imageView)
                    .load(url)
                    .placeholder(2131558588)
                    .transform(new CircleCrop())
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception ignored) {
        }
    }

    @BindingAdapter("remote_png")
    public static void bindRemotePng(ImageView imageView, String url) {
        try {

            // A GONE view returns before the tag is written, so the same url bound again after the
            // view becomes visible still loads.
            if (imageView.getContext() == null || imageView.getVisibility() == View.GONE) {
                return;
            }

            Object tag = imageView.getTag();
            if (tag != null && ((String) tag).compareTo(url) == 0) {
                return;
            }
            imageView.setTag(url);
            GlideApp.with(imageView).load(url).into(imageView);

        } catch (Exception ignored) {
        }
    }


    @BindingAdapter("resource")
    public static void bindResource(ImageView imageView, int res) {

        // Sets the resource directly, with no tag check or exception handling.
        imageView.setImageResource(res);
    }

    @BindingAdapter("textex")
    public static void bindTextEx(TextViewEx textView, String value) {

        // Null or empty values leave the view's current text in place rather than clearing it.
        if (value != null && !value.isEmpty()) {
            textView.setText(value);
        }
    }
}
