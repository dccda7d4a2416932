package capacitor.cordova.android.plugins;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_action_next_item = 2131165342;
    public static int ic_action_previous_item = 2131165343;
    public static int ic_action_remove = 2131165344;

    private drawable() {}
  }

  public static final class id {
    public static int camera_container = 2131230812;
    public static int camera_loader = 2131230813;
    public static int camera_loader_spinner = 2131230814;
    public static int frame_camera_cont = 2131230904;
    public static int frame_container = 2131230905;
    public static int frame_view = 2131230906;
    public static int picture_view = 2131231050;
    public static int video_view = 2131231180;

    private id() {}
  }

  public static final class layout {
    public static int camera_activity = 2131427358;

    private layout() {}
  }

  public static final class style {
    public static int CameraPreviewTheme = 2131755306;

    private style() {}
  }

  public static final class xml {
    public static int authenticator = 2131886080;
    public static int camera_provider_paths = 2131886081;
    public static int sharing_paths = 2131886085;
    public static int syncadapter = 2131886086;

    private xml() {}
  }
}
