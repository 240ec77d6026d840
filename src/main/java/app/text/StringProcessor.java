/*
 * Maps an input string to an output string, with destroy releasing held resources.
 */
package app.text;

/**
 * @description 字符串处理
 */
public interface StringProcessor {
    String process(String input);

    /**
     * 释放资源
     */
    void destroy();
}
