/*
 * Holds the app's custom permission name as a string constant.
 */
package tj.hospital;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "tj.hospital.permission.JPUSH_MESSAGE";
  }
}
