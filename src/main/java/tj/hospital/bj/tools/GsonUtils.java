package tj.hospital.bj.tools;

import com.google.gson.Gson;

/**
 * Gson 解析工具：服务器返回的 JSON 键名即 bean 的字段名。
 */
public class GsonUtils {

    /**
     * 把一段 JSON 解析成一个 bean；JSON 不合法时抛出 JsonSyntaxException，由调用处捕获。
     */
    public static <T> T getSingleBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
