/*
 * Full-screen bottom dialog that offers camera or album for a new avatar, plus static helpers to
 * crop, resize, compress and upload the picture. A camera or album tap requests the matching
 * runtime permissions and, once they are granted, hands the clicked view to PhotoSelectListener.
 * Cropping writes to a shared static file URI. uploadAvatar scales the bitmap to 720 and 200 pixel
 * squares, compresses both and posts them as a multipart form on a background thread. The dialog
 * also observes the logged-in user and reloads the large avatar when that user changes, while
 * upload results reach the UI through view.post and UploadCallback.
 */
package app.avatar.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tg.library.R;
import com.tg.library.entity.TouImageInfo;
import com.zalveren.library.entity.LoginEntity;
import com.yalantis.ucrop.UCrop;

import com.google.gson.JsonSyntaxException;
import app.user.LoginManager;
import app.util.AvatarUrls;
import app.util.DeviceIds;
import app.util.FileUtils;
import app.util.LanguageUtils;
import app.util.LogUtils2;
import app.util.ToastUtils;
import app.format.image.PixelAdjuster;
import permission.PermissionCallbacks;
import permission.PermissionFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class PhotoDialog extends Dialog implements View.OnClickListener {
   /**
    * Static, so every instance and both crop helpers share one crop destination; the path is
    * created on the first crop and reused after that.
    */
   public static String photoPath;

   public static Uri photoUri;

   public Context context;

   public ImageView bigPhoto;

   public ImageView closeButton;

   public LinearLayout cameraButton;

   public LinearLayout albumButton;

   public LoginEntity.Info userInfo;

   public PhotoSelectListener selectListener;

   /**
    * Optional; uploadImage reports to it only when it is non-null.
    */
   public PhotoDialog.UploadCallback uploadCallback;

   /**
    * Bound to the looper of the thread that builds the dialog. Message 0, sent by the login
    * observer, reloads the 200-pixel avatar into bigPhoto.
    */
   @SuppressLint("HandlerLeak")
   public Handler uiHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         if (msg.what == 0) {
            // The URL is built from the user id, parsed as a long, and the current photo number,
            // so a new photo number stored after an upload yields a new URL.
            String big_src = AvatarUrls.getAvatarUrl200(Long.parseLong(LoginManager.Companion.getInstance().getUserId()), LoginManager.Companion.getInstance().getUserInfo().getInfo().getPhoto_num());
            Glide.with(context).load(big_src).placeholder(R.mipmap.peck_default).error(R.mipmap.peck_default).into(bigPhoto);
         }
      }
   };

   /**
    * context must be a LifecycleOwner for observeLogin and an Activity for show, since both cast
    * it.
    */
   public PhotoDialog(Context context, PhotoDialog.PhotoSelectListener selectListener) {
      super(context, R.style.PhotoDialog);
      this.context = context;
      this.selectListener = selectListener;
      this.observeLogin();
   }

   /**
    * Sizes are whole kilobytes by integer division, so 100.9 KB counts as 100. If the first pass
    * at quality 100 exceeds maxsize, each loop pass compresses at the current quality and then
    * lowers it by 10 until the result fits. With maxsize 100, a bitmap of 180 KB at quality 100
    * and 95 KB at 90 stops after the pass at 90.
    */
   public static ByteArrayOutputStream compressToSize(Bitmap srcImg, int maxsize) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      int quality = 100;
      srcImg.compress(Bitmap.CompressFormat.JPEG, quality, baos);
      if (baos.toByteArray().length / 1024 > maxsize) {
         do {
            baos.reset();
            srcImg.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
         } while (!(baos.toByteArray().length / 1024 <= maxsize));
      }

      return baos;
   }

   /**
    * The rounded-rect mask uses radius min(width, height), which for a square bitmap draws a full
    * circle. SRC_IN then keeps the bitmap's pixels only where the mask was drawn and leaves the
    * corners transparent, so the mask color itself never shows.
    */
   public static Bitmap toRoundBitmap(Bitmap bitmap) {
      Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(output);
      int color = -12434878;
      Paint paint = new Paint();
      Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      RectF rectF = new RectF(rect);
      paint.setAntiAlias(true);
      canvas.drawARGB(0, 0, 0, 0);
      paint.setColor(color);
      canvas.drawRoundRect(rectF, (float) Math.min(bitmap.getWidth(), bitmap.getHeight()), (float) Math.min(bitmap.getWidth(), bitmap.getHeight()), paint);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      canvas.drawBitmap(bitmap, rect, rect, paint);
      return output;
   }

   /**
    * Runs on the worker thread started by uploadAvatar, so every UI change goes through view.post.
    * Code "1" means success: the returned photo number is stored, then a toast and the rounded
    * bitmap are shown. Any other code shows the server message, if there is one, and also the
    * rounded bitmap. In both cases the callback then gets the code and the message.
    */
   private void uploadImage(final String URL, String token, byte[] big, byte[] small, final ImageView view, final Bitmap bitmap){
      try {
         String result = postUpload(URL, token, DeviceIds.getDeviceMac(context), big, small);
         final TouImageInfo info = (new Gson()).fromJson(result, TouImageInfo.class);
         // If the response is empty or not JSON, info is null or parsing throws; the error is
         // logged and the upload told as failed below.
         if (info.code.equals("1")) {
            JSONObject jsonObject = new JSONObject(result);
            // -1 means the photo number (or "data") was not returned, and the stored number is
            // then left unchanged.
            JSONObject data = jsonObject.optJSONObject("data");
            int photo_num = data == null ? -1 : data.optInt("photo_num", -1);
            if (photo_num != -1) {
               // Storing the new number changes the avatar URL that uiHandler builds on the next
               // reload.
               LoginManager.Companion.getInstance().setPhotoNum(photo_num);
               LogUtils2.d2("photo", " new photo id is : " + photo_num);
            }
            view.post(new Runnable() {
               public void run() {
                  ToastUtils.Companion.showShortAsync(PhotoDialog.this.getContext().getString(R.string.img_is_upload_service));
                  view.setImageBitmap(PhotoDialog.toRoundBitmap(bitmap));
               }
            });
         } else {
            LogUtils2.d2("OnleFragment", result);
            view.post(new Runnable() {
               public void run() {
                  if (info != null && info.msg != null) ToastUtils.Companion.showShortAsync(info.msg);
                  view.setImageBitmap(PhotoDialog.toRoundBitmap(bitmap));
               }
            });
         }

         view.post(new Runnable() {
            public void run() {
               if (uploadCallback != null) {
                  uploadCallback.onUploadResult(info.code, info.msg);
               }

            }
         });
      } catch (JsonSyntaxException parseError) {
         LogUtils2.e2("URL_data_error", parseError.getMessage().toString());
         view.post(() -> ToastUtils.Companion.showShortAsync(getContext().getString(R.string.state_error)));
      } catch (Exception ex) {
         LogUtils2.e2("OnleFragment", ex.toString());
         view.post(() -> ToastUtils.Companion.showShortAsync(getContext().getString(R.string.state_error)));
      }

   }

   /**
    * Builds a multipart/form-data body by hand: the text parts token and reg_mac, then the binary
    * parts big and small, each after a boundary line and a blank line, and finally the closing
    * delimiter. The response is read line by line and rejoined with "\n", so a non-empty result
    * always ends in a newline. For an HTTP error status getInputStream throws, and uploadImage
    * catches that.
    */
   public static String postUpload(String urlStr, String token, String reg_mac, byte[] big, byte[] small) throws Exception {
      HttpURLConnection conn = (HttpURLConnection) (new URL(urlStr)).openConnection();
      conn.setDoOutput(true);
      conn.setDoInput(true);
      conn.setUseCaches(false);
      conn.setRequestMethod("POST");
      conn.setRequestProperty("Connection", "Keep-Alive");
      conn.setRequestProperty("Charset", "UTF-8");
      // Every delimiter is "--" plus this value, and the closing one adds "--" after it.
      String BOUNDARY = "----------HV2ymHFg03ehbqgZCaKO6jyH";
      conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
      StringBuffer sb = new StringBuffer();
      sb.append("--");
      sb.append(BOUNDARY);
      String endLine = "\r\n--" + BOUNDARY + "--\r\n";

      OutputStream os = conn.getOutputStream();
      // sb still holds the opening "--" plus boundary, so this single write sends the first
      // delimiter, both text parts and the delimiter before big.
      os.write(sb.append("\r\n").append("Content-Disposition: form-data; name=\"").append("token\"").append("\r\n").append("\r\n").append(token).append("\r\n").append("--").append(BOUNDARY).append("\r\n").append("Content-Disposition: form-data; name=\"").append("reg_mac\"").append("\r\n").append("\r\n").append(reg_mac).append("\r\n").append("--").append(BOUNDARY).toString().getBytes("utf-8"));
      sb = new StringBuffer();
      sb.append("\r\n");
      sb.append("Content-Disposition:form-data; name=\"");
      sb.append("big\"");
      sb.append("\r\n\r\n");
      String params = sb.toString();
      os.write(params.getBytes("utf-8"));
      os.write(big);
      // the boundary that ends the big part
      sb = new StringBuffer();
      sb.append("\r\n--" + BOUNDARY);
      os.write(sb.toString().getBytes("utf-8"));
      sb = new StringBuffer();
      sb.append("\r\n");
      sb.append("Content-Disposition:form-data; name=\"");
      sb.append("small\"");
      sb.append("\r\n\r\n");
      params = sb.toString();
      os.write(params.getBytes("utf-8"));
      os.write(small);
      sb.append("--" + BOUNDARY);
      // The closing delimiter, preceded by CRLF, is written once as endLine.
      byte[] end_data = endLine.getBytes("UTF-8");
      os.write(end_data);
      os.flush();
      os.close();

      // Blocks until the server replies.
      InputStream input = conn.getInputStream();
      BufferedReader reader = new BufferedReader(new InputStreamReader(input));
      String output = "";

      String line;
      while ((line = reader.readLine()) != null) {
         output = output + line + "\n";
      }

      return output;
   }

   /**
    * The crop result goes to photoUri, which is created on first use and shared by later crops.
    * UCrop fixes a 1:1 ratio, caps the output at 700 x 700 and delivers the result through the
    * activity's result callback.
    */
   public static void startCrop(Uri uri, Activity activity) {
      if (photoUri == null) {
         photoPath = FileUtils.getCropImagePath(activity);
         photoUri = Uri.fromFile(new File(photoPath));
      }

      UCrop.of(uri, photoUri).withAspectRatio(1.0F, 1.0F).withMaxResultSize(700, 700).start(activity);
   }

   /**
    * Same as startCrop, but the result returns to the fragment and the crop path comes from the
    * fragment's context.
    */
   public static void startCropFromFragment(Uri uri, Fragment activity) {
      if (photoUri == null) {
         photoPath = FileUtils.getCropImagePath(activity.getContext());
         photoUri = Uri.fromFile(new File(photoPath));
      }

      UCrop.of(uri, photoUri).withAspectRatio(1.0F, 1.0F).withMaxResultSize(700, 700).start(activity.getContext(), activity);
   }

   @Override
   public void dismiss() {
      super.dismiss();
   }

   /**
    * Scales each axis on its own, so the aspect ratio is not kept: 1440 x 1080 scaled to 720 x 720
    * uses factors 0.5 and about 0.667. width and height are target pixel sizes, not factors.
    */
   public static Bitmap zoomBitmap(Bitmap bitmap, double width, double height) {
      float w = bitmap.getWidth();
      float h = bitmap.getHeight();
      LogUtils2.d2("zoomImage", "width=" + w + "&" + "height=" + h);
      Matrix matrix = new Matrix();
      float scaleWidht = (float) width / w;
      float scaleHeight = (float) height / h;
      LogUtils2.d2("zoomImage", "scaleWidth=" + scaleWidht + "&" + "scaleHeight=" + scaleHeight);
      matrix.postScale(scaleWidht, scaleHeight);
      return Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);
   }

   /**
    * Prepares two images from one source. The first is 720 x 720, passed through
    * PixelAdjuster.adjustBitmap with 30 and compressed to at most 100 KB. The second is 200 x 200
    * and compressed to at most 10 KB. The upload runs on a new thread because HttpURLConnection
    * must not be used on the main thread. The larger adjusted bitmap is the one uploadImage later
    * rounds and shows.
    */
   public void uploadAvatar( ImageView imageView, Bitmap bitmap,String user_id,String token){
      final Bitmap tRoundBitmap = PixelAdjuster.adjustBitmap(zoomBitmap(bitmap, 720.0d, 720.0d),30);
      ByteArrayOutputStream com_bitmap = compressToSize(tRoundBitmap,100);
      LogUtils2.d2("tou",tRoundBitmap.getHeight()+"");
      ByteArrayOutputStream small_bitmap = compressToSize(PixelAdjuster.adjustBitmap(zoomBitmap(bitmap, 200.0d, 200.0d),30),10);
      // The URL carries user_id plus the saved language and locale tag as query parameters; token
      // travels in the form body instead.
      final String URL = net.ellazo.RetrofitClient.backendUrl("https://api.app-server.example/news/upload/avatar.html?user_id=" + user_id + "&name=678&size=89&pid=202&country_code=" + LanguageUtils.getInstance().getSavedLanguage() + "&language_code=" + LanguageUtils.getInstance().getLocaleTag());
      byte[] big = com_bitmap.toByteArray();
      byte[] small = small_bitmap.toByteArray();
      new Thread(()->uploadImage(URL,token,big,small,imageView,tRoundBitmap)).start();
   }

   /**
    * From API 33 storage access is split into media permissions, so older devices ask for external
    * storage and newer ones for images, video and audio.
    */
   public final String[] getPermissions() {
      return Build.VERSION.SDK_INT < 33 ? new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
   }

   /**
    * Each new login entity stores its info and sends message 0 so the large avatar reloads; the
    * observation follows the lifecycle of context.
    */
   public final void observeLogin() {
      LoginManager.Companion.getInstance().getLiveUser().observe((LifecycleOwner) context, new Observer<LoginEntity>() {
         public void onChanged(LoginEntity loginEntity) {
            userInfo = loginEntity.getInfo();
            uiHandler.sendEmptyMessage(0);
         }
      });
   }

   /**
    * Must run after setContentView, since it looks the views up in the dialog's layout.
    */
   public final void initViews() {
      cameraButton = findViewById(R.id.ll_dia_camera);
      albumButton = findViewById(R.id.ll_dia_album);
      cameraButton.setOnClickListener(this);
      albumButton.setOnClickListener(this);
      bigPhoto = findViewById(R.id.user_photo_big);
      closeButton = findViewById(R.id.close_photo_set);
      closeButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            dismiss();
         }
      });
   }

   @Override
   public void onClick(final View view) {
      // The camera button asks only for CAMERA, and any other clicked view asks for the storage or
      // media set from getPermissions. Both paths use request code 1005, pass the clicked view on
      // to the listener when granted and show the same toast on denial.
      if (R.id.ll_dia_camera == view.getId()) {
         PermissionFactory.create(this.getContext())
                 .permission("android.permission.CAMERA")
                 .requestCode(1005)
                 .callback(new PermissionCallbacks() {
                    @Override
                    public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                       selectListener.onPhotoSelected(view);
                    }
                    @Override
                    public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                       ToastUtils.Companion.showShortAsync(getContext().getString(R.string.no_camear_permission));
                    }})
                 .start();
      } else {
         PermissionFactory.create(this.getContext())
                 .permission(this.getPermissions())
                 .requestCode(1005)
                 .callback(new PermissionCallbacks() {
                    @Override
                    public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                       selectListener.onPhotoSelected(view);
                    }
                    @Override
                    public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                       ToastUtils.Companion.showShortAsync(getContext().getString(R.string.no_camear_permission));
                    }})
                 .start();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Transparent window background, so only the layout's own drawing shows.
      this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      this.setContentView(R.layout.dialog_user_photo_set);
      this.initViews();
   }

   @Override
   public void show() {
      Window window = this.getWindow();
      // 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
      window.setGravity(80);
      window.setWindowAnimations(R.style.mystyle);
      this.setCanceledOnTouchOutside(true);
      // The window is sized to the full physical screen: getRealSize, used from API 17, includes
      // the system bar areas that getSize leaves out. The cast needs context to be an Activity.
      Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
      WindowManager.LayoutParams lp = window.getAttributes();
      Point outSize = new Point();
      if (Build.VERSION.SDK_INT >= 17) {
         display.getRealSize(outSize);
      } else {
         display.getSize(outSize);
      }

      lp.width = outSize.x;
      lp.height = outSize.y;
      window.setAttributes(lp);
      super.show();
   }

   public interface PhotoSelectListener {
      void onPhotoSelected(View view);
   }

   /**
    * code and msg come straight from the server response, where code "1" means success.
    */
   public interface UploadCallback {
      void onUploadResult(String code, String msg);
   }
}
