/*
 * Declares a single-method callback that receives one text value.
 */
package app.ui.update;

/**
 * 接收文本的回调接口。
 */
public interface TextCallback {
    void onText(String text);
}
