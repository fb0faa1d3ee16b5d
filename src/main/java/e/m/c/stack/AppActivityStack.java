/*
 * Tracks open activities so code can read the top one, finish some or all, or end the process.
 * Each method checks useWeakRefs and either forwards to the WeakActivityStack singleton or works
 * on its own Stack, so the two stores never share entries. getInstance builds the shared instance
 * with useWeakRefs true, so through it every call is forwarded and the strong Stack stays null.
 */
package e.m.c.stack;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Stack;

public final class AppActivityStack {

  public volatile static AppActivityStack instance;

  /**
   * Created lazily by the first push while useWeakRefs is false; the last element is the top
   * activity, held strongly until removed or cleared.
   */
  public Stack<Activity> activities;
  /**
   * true:use WeakActivityStack
   * false:use AppActivityStack default
   */
  public boolean useWeakRefs = false;

  public WeakActivityStack weakStack;

  /**
   * The weak singleton is fetched even when useWeakRefs is false; entries pushed before the flag
   * changes stay in the store that was active then.
   */
  public AppActivityStack(boolean useWeakRefs) {
    this.useWeakRefs = useWeakRefs;
    weakStack = WeakActivityStack.getInstance();
  }

  /**
   * Double-checked locking on the volatile field creates the instance once, lazily, and publishes
   * it fully built to other threads.
   */
  public static AppActivityStack getInstance() {
    if (instance == null) {
      synchronized (AppActivityStack.class) {
        if (instance == null) {
          instance = new AppActivityStack(true);
        }
      }
    }
    return instance;
  }

  public void push(Activity activity) {
      if(useWeakRefs){
          weakStack.push(activity);
      }else{
          if(activities == null){
              activities = new Stack<Activity>();
          }
          activities.add(activity);
      }
  }

  public Activity currentActivity() {
      if(useWeakRefs){
          return weakStack.currentActivity();
      }else{
          if (activities != null) {
              if (!activities.isEmpty()) {
                  return activities.lastElement();
              }
          }
      }
    return null;
  }

  public void exitApp() {
      if(useWeakRefs){
          weakStack.exitApp();
      }else{
          try {
              finishAll();
              System.exit(0);
              android.os.Process.killProcess(android.os.Process.myPid());
          } catch (Exception e) {
              Log.e("Exit exception",e.getMessage());
          }
      }

  }


  public void finishTop() {
      if(useWeakRefs){
          weakStack.finishTop();
      }else{
          if (activities != null) {
              if (!activities.isEmpty()) {
                  finishActivity(activities.lastElement());
              }
          }
      }
  }


  /**
   * Stack.remove(Object) drops only the first matching entry, so an activity pushed twice keeps
   * one entry; finish is called even if the activity was never pushed.
   */
  public void finishActivity(Activity activity) {
    if(useWeakRefs){
        weakStack.finishActivity(activity);
    }else{
        if (activity != null) {
            if (activities != null && activities.contains(activity)) {
                activities.remove(activity);
            }
            activity.finish();
        }
    }
  }

    public void finishActivitiesOf(Class<?> target) {
        if(useWeakRefs){
            weakStack.finishActivitiesOf(target);
        }else{
            if(activities != null){
                // iterate over a copy, finishActivity removes from the stack
                for (Activity activity : new ArrayList<>(activities)) {
                    // Exact class match, so instances of subclasses of target are left running.
                    if (activity.getClass().equals(target)) {
                        finishActivity(activity);
                    }
                }
            }
        }
    }

    public void finishAll() {
      if(useWeakRefs){
          weakStack.finishAll();
      }else{
          if (activities != null) {
              // Finishes bottom to top by index, skipping null entries, then empties the stack.
              for (int i = 0, size = activities.size(); i < size; i++) {
                  if (null != activities.get(i)) {
                      activities.get(i).finish();
                  }
              }
              activities.clear();
          }
      }

  }

  public boolean isCurrentActivity(Activity act) {
    // Compares class names, so any instance of the top activity's class counts as current, not
    // only act itself.
    String name = act.getClass().getName();
    return isCurrentActivityName(name);
  }

  /**
   * currentActivity() returns null on an empty stack, in which case this returns
   * false.
   */
  public boolean isCurrentActivityName(String name) {
    Activity current = currentActivity();
    return current != null && name.equals(current.getClass().getName());
  }
}
