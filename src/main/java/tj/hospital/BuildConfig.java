package tj.hospital;

/**
 * 应用打包配置文件
 *
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tj.hospital";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "百度开发者平台";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.09";
}
