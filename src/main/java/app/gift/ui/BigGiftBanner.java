/*
 * Shows a banner announcing a large gift. show inflates the ViewStub on first use, populateGift
 * fills the title, names, images and a scrolling message from the gift packet and GiftItem, and
 * fadeIn fades the banner in while a frame animation runs on the shine view. The running
 * FrameAnimator is kept both in currentEffect and as the root view's tag, and hide reads it from
 * the tag to release it after a 200 ms fade-out. show must run before the other methods, because
 * the view fields stay null until the stub is inflated.
 */
package app.gift.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.tg.library.widget.TextViewEx;
import com.tg.library.widget.TextViewEx2;
import com.tg.live.R;
import com.tg.live.base.protecal.pack.common.CrsBigGiftAndNo1;
import com.tg.live.other.glide.GlideApp;
import com.tg.live.other.glide.transform.GlideCircleWithBorder;
import com.tg.live.room.gift.bean.BigGift;
import com.tg.live.room.gift.bean.GiftItem;

import app.frames.FrameAnimator;
import app.util.LogUtils2;
import app.util.AvatarUrls;
import app.util.ScreenUtils;

public class BigGiftBanner {

	/**
	 * Null until the first show. show checks it so the stub is inflated only once, since a
	 * ViewStub cannot be inflated twice.
	 */
	public RelativeLayout root;
	public TextView titleView;
	public TextViewEx nameView;
	public TextViewEx2 scrollView;
	public ImageView avatarView;
	public ImageView giftImage;
	public ImageView shineView;

	public ViewStub stub;

	public BigGiftBanner(ViewStub stub) {
		this.stub = stub;
	}

	/**
	 * Set by show before populateGift reads it. The sender fields below are copied from this
	 * packet.
	 */
	public CrsBigGiftAndNo1 gift;
	public long fromId;
	public int fromLevel;
	public int fromNum;
	public String fromName;
	public String toName;
	public String avatarUrl;
	/**
	 * Text pieces chosen in populateGift, either from the big gift's attributes or from defaults.
	 */
	public String namePrevText;
	public String contentPrevText;
	public String contentLastText;

	public GiftItem giftItem;

	/**
	 * Frames passed unchanged to FrameAnimator.setFrames in fadeIn.
	 */
	public int[] frameIds = new int[]{R.drawable.banner_xiao00000,
			R.drawable.banner_xiao00001, R.drawable.banner_xiao00012,
			R.drawable.banner_xiao00023, R.drawable.banner_xiao00034,
			R.drawable.banner_xiao00045, R.drawable.banner_xiao00056,
			R.drawable.banner_xiao00057, R.drawable.banner_xiao00058,
			R.drawable.banner_xiao00059, R.drawable.banner_xiao00002,
			R.drawable.banner_xiao00003, R.drawable.banner_xiao00004,
			R.drawable.banner_xiao00005, R.drawable.banner_xiao00006,
			R.drawable.banner_xiao00007, R.drawable.banner_xiao00008,
			R.drawable.banner_xiao00009, R.drawable.banner_xiao00010,
			R.drawable.banner_xiao00011, R.drawable.banner_xiao00013,
			R.drawable.banner_xiao00014, R.drawable.banner_xiao00015,
			R.drawable.banner_xiao00016, R.drawable.banner_xiao00017,
			R.drawable.banner_xiao00018, R.drawable.banner_xiao00019,
			R.drawable.banner_xiao00020, R.drawable.banner_xiao00021,
			R.drawable.banner_xiao00022, R.drawable.banner_xiao00024,
			R.drawable.banner_xiao00025, R.drawable.banner_xiao00026,
			R.drawable.banner_xiao00027, R.drawable.banner_xiao00028,
			R.drawable.banner_xiao00029, R.drawable.banner_xiao00030,
			R.drawable.banner_xiao00031, R.drawable.banner_xiao00032,
			R.drawable.banner_xiao00033, R.drawable.banner_xiao00035,
			R.drawable.banner_xiao00036, R.drawable.banner_xiao00037,
			R.drawable.banner_xiao00038, R.drawable.banner_xiao00039,
			R.drawable.banner_xiao00040, R.drawable.banner_xiao00041,
			R.drawable.banner_xiao00042, R.drawable.banner_xiao00043,
			R.drawable.banner_xiao00044, R.drawable.banner_xiao00046,
			R.drawable.banner_xiao00047, R.drawable.banner_xiao00048,
			R.drawable.banner_xiao00049, R.drawable.banner_xiao00050,
			R.drawable.banner_xiao00051, R.drawable.banner_xiao00052,
			R.drawable.banner_xiao00053, R.drawable.banner_xiao00054,
			R.drawable.banner_xiao00055};

	/**
	 * The animator started by the latest fadeIn. fadeIn releases the previous one before creating
	 * a new one.
	 */
	public FrameAnimator currentEffect = null;

	/**
	 * 同一行内有两种颜色
	 */
	public final SpannableString buildColoredText(String firstText, String secondText, String lastText) {
		// The first and last pieces are colored orange while the middle piece keeps the view's
		// color. For example, "ab", "Tom" and "cd" color ranges 0 to 2 and 5 to 7. This needs root
		// to be inflated, because the color comes from its resources.
		String allText = firstText + secondText + lastText;
		SpannableString sp = new SpannableString(allText);
		sp.setSpan(new ForegroundColorSpan(root.getContext().getResources().getColor(R.color.colorOrange)),
		                0, firstText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(root.getContext().getResources().getColor(R.color.colorOrange)),
		                (firstText + secondText).length(), allText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return sp;
	}

	public void hide() {
		try {
			// Cancels any fade still attached to the views before deciding how to hide.
			shineView.clearAnimation();
			root.clearAnimation();

			// A banner that is already hidden only releases its tagged animator and returns
			// without fading. Before the first show the views are null, so the calls above throw
			// and the exception is only logged.
			if (root.getVisibility() == View.GONE) {
				Object effectObject = root.getTag();
				if (effectObject != null) ((FrameAnimator) effectObject).release();
				return;
			}


			AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
			animation.setDuration(200);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// When the fade-out ends, the banner is hidden and the tagged animator is
					// cleared, destroyed and released. currentEffect is then reset so the next
					// fadeIn does not release it again.
					getRoot().setVisibility(View.GONE);
					Object effectObject = getRoot().getTag();
					if (effectObject != null) {
						currentEffect = (FrameAnimator) effectObject;
						currentEffect.clearFrames();
						currentEffect.destroy();
						currentEffect.release();
						currentEffect = null;
					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			root.setAnimation(animation);
			animation.start();
		} catch (Exception e) {
			LogUtils2.error("GiftNo1Util", e.toString());
		}
	}

	public final boolean populateGift(Activity contextActivity) {
		try {
			int screenHeight = ScreenUtils.getScreenHeight(contextActivity);

			BigGift bigGift = giftItem.getBigGift();
			// With big-gift attributes, the banner is shifted vertically by an offset derived from
			// the screen height and the texts come from those attributes. Otherwise it uses a
			// two-space title, the localized giving string, and the gift name after a space.
			if (bigGift != null) {
				root.setTranslationY(bigGift.getAttr().getOffsetY(screenHeight));

				namePrevText = bigGift.getAttr().getNamePrev();
				contentPrevText = bigGift.getAttr().getContentPrev();
				contentLastText = bigGift.getAttr().getContentLast();
			} else {
				namePrevText = "  ";
				contentPrevText = root.getContext().getString(R.string.two_giving);
				contentLastText = " " + giftItem.getGift_name();
			}

			fromName = gift.getFname();
			toName = gift.getTname();
			fromLevel = gift.getFpl1();
			fromId = gift.getFid();
			fromNum = gift.getFpnum();

            // The avatar URL is built from the sender's id and the packet's fpnum value.
            avatarUrl = AvatarUrls.getAvatarUrl200(fromId, fromNum);
            // Glide rejects loads for a destroyed activity, so each image load is skipped once the
            // activity is gone. The text setup below still runs.
            if (!contextActivity.isDestroyed()) {
                GlideApp.with(contextActivity)
                        .load(giftItem.getWholeGifUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .transform(new CenterCrop())
                        .placeholder(R.drawable.loadhead0)
                        .thumbnail(0.5f)
                        .into(giftImage);
            }

            if (!contextActivity.isDestroyed()) {
                GlideApp.with(contextActivity)
                        .load(avatarUrl)
                        .placeholder(R.drawable.loadhead0)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .transform(new GlideCircleWithBorder(contextActivity, 1, Color.BLACK))
                        .thumbnail(0.5f)
                        .into(avatarView);
            }

			titleView.setText(namePrevText);
			nameView.setText(fromName);

			// 礼物名称显示不下，滚动显示
			scrollView.stopScroll();
			// The stopScroll just above halts any scroll left from a previous banner before the
			// new step and text are applied.
			scrollView.setStep(2);
			scrollView.setScrollableText(true, buildColoredText(contentPrevText, toName, contentLastText));
			scrollView.setScrollListener(new TextViewEx2.ScrollListener() {
				@Override
				public void onScrollStart() {

				}

				@Override
				public void onScrollStop() {

				}
			});

			// A positive duration means the text has to scroll. The stop is posted duration plus
			// 2000 ms later, so a 3000 ms scroll, for example, is stopped 5000 ms after this
			// point.
			final long duration = scrollView.computeScrollDuration();
			if (duration > 0) {
				scrollView.startScroll(2000l);
				scrollView.postDelayed(new Runnable() {
					@Override
					public void run() {
						getScrollView().stopScroll();
					}
				}, duration + 2000);
			}

			return true;
		} catch (Exception e) {
			// Any failure is logged and false is returned, so show skips the fade-in.
			LogUtils2.error("GiftOtherUtil", e.toString());
		}

		return false;
	}

	public void show(CrsBigGiftAndNo1 gift, GiftItem giftItem, Activity contextActivity) {
		if (root == null) {
			root = (RelativeLayout) stub.inflate();
			titleView = root.findViewById(R.id.no1_title_name);
			nameView = root.findViewById(R.id.no1_name);
			scrollView = root.findViewById(R.id.first_content_name);
			avatarView = root.findViewById(R.id.no1_head);
			giftImage = root.findViewById(R.id.no1_gift_image);
			shineView = root.findViewById(R.id.no1Shine);
			// Starts hidden. fadeIn makes it visible when the fade begins.
			root.setVisibility(View.GONE);
		}

		this.gift = gift;
		this.giftItem = giftItem;

		// gift and giftItem must be set first, because populateGift reads them.
		if (populateGift(contextActivity)) fadeIn();
	}

	public void fadeIn() {
		shineView.clearAnimation();
		root.clearAnimation();
		AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1500);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// The view becomes visible as the fade starts. The previous animator is released,
				// and the new one is stored on the root tag for hide.
				getRoot().setVisibility(View.VISIBLE);
				if (currentEffect != null) {
					currentEffect.clearFrames();
					currentEffect.release();
				}
				currentEffect = FrameAnimator.create()
						.bindTo(getShineView())
						.setFrames(getFrameIds(), 60, true).setRestart(true)
						.start();
				getRoot().setTag(currentEffect);
			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		root.setAnimation(animation);//设置动画
		animation.start();//启动动画集合
	}

	private TextViewEx2 getScrollView() {
		return scrollView;
	}

	private ImageView getShineView() {
		return shineView;
	}

	private RelativeLayout getRoot() {
		return root;
	}

	private int[] getFrameIds() {
		return frameIds;
	}
}
