/*
 * Keeps open activities as weak references in a Stack, so being listed does not stop an activity
 * from being garbage collected. Cleared references are pruned lazily: removeDeadRefs runs before
 * currentActivity reads the top, and the finish methods drop dead entries as they iterate.
 */
package e.m.c.stack;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public final class WeakActivityStack {

  public volatile static WeakActivityStack instance;

  /**
   * Created by the first push; holds WeakReference wrappers, and the top is the last element.
   */
  public Stack<WeakReference<Activity>> activities;

  public static WeakActivityStack getInstance() {
      if (instance == null) {
          synchronized (WeakActivityStack.class) {
              if (instance == null) {
                  WeakActivityStack temp = new WeakActivityStack();
                  instance = temp;
              }

          }
      }
      return instance;
  }

    public void push(Activity activity) {
        if(activities == null){
            activities = new Stack<>();
        }
        activities.add(new WeakReference<>(activity));
    }

    /** 移除stack中已被回收的引用 */
    public void removeDeadRefs(){
        if(activities != null){
            Iterator varIter = activities.iterator();
            while(varIter.hasNext()){
                Activity var = ((WeakReference<Activity>) varIter.next()).get();
                if(var == null)
                    varIter.remove();
            }
        }
    }

  public Activity currentActivity() {
      // Pruning first keeps a collected entry from hiding the live one below it; for a stack [A,
      // dead], this returns A instead of null.
      removeDeadRefs();
      if (activities != null) {
          if (!activities.isEmpty()) {
              return activities.lastElement().get();
          }
      }
      return null;
  }

  public void exitApp() {
      try {
          finishAll();
          System.exit(0);
          android.os.Process.killProcess(android.os.Process.myPid());
      } catch (Exception e) {
          Log.e("Exit exception",e.getMessage());
      }
  }


  public void finishTop() {
      // Going through currentActivity prunes dead entries first, so the top live activity is the
      // one finished.
      Activity activity = currentActivity();
      if (activity != null) {
          finishActivity(activity);
      }
  }


  public void finishActivity(Activity activity) {
      if (activity != null) {
          // Compares by identity and removes every entry for this instance, plus any dead ones met
          // on the way; finish is then called once.
          Iterator varIter = activities.iterator();
          while(varIter.hasNext()){
              Activity var = ((WeakReference<Activity>) varIter.next()).get();
              if(var == null)
                  varIter.remove();
              else if(var == activity)
                  varIter.remove();
          }
          activity.finish();
      }
  }

  public void finishActivitiesOf(Class<?> target) {
      if(activities != null){
          Iterator varIter = activities.iterator();
          while(varIter.hasNext()){
              Activity var = ((WeakReference<Activity>) varIter.next()).get();
              if(var == null)
                  varIter.remove();
              else if(var.getClass().equals(target)){
                  varIter.remove();
                  var.finish();
              }
          }
      }
  }

  public void finishAll() {
      if (activities != null) {
          // Dead references are skipped here; the clear afterwards drops them with the finished
          // ones.
          for (WeakReference<Activity> ref : activities) {
              Activity var = ref.get();
              if (var != null) {
                  var.finish();
              }
          }
          activities.clear();
      }
  }

}
