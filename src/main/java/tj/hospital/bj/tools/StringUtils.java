/*
 * Turns an HTML fragment into trimmed plain text.
 */
package tj.hospital.bj.tools;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 去掉 HTML 标签(含 script/style 块)，并把常见实体(&nbsp; 等)换成字符，返回去掉首尾空白的纯文本。
     * null 返回 ""。
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        String s = htmlStr;
        // Script and style blocks go first, so their contents do not remain as text once the tags
        // are gone.
        s = s.replaceAll("(?is)<script[^>]*?>.*?</script>", ""); // 去掉 script
        s = s.replaceAll("(?is)<style[^>]*?>.*?</style>", "");   // 去掉 style
        s = s.replaceAll("(?s)<[^>]*>", "");                      // 去掉其它标签
        // &amp; is replaced last, so "&amp;lt;" becomes the literal "&lt;" rather than "<".
        s = s.replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&");
        return s.trim();
    }
}
