/*
 * Single-method callback that receives an int progress value.
 */
package app.browser;

public interface ProgressCallback {
  void onValueChanged(int progress);
}
