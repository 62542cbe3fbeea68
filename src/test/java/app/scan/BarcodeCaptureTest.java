/*
 * Runs the QR scan screen with the camera permission granted, and again with it refused.
 * cameraShows() fires surfaceCreated on the preview's surface so the preview starts its camera. It
 * then hands one preview frame to the started camera, if there is one. Finally it tells the
 * detector stub which code to report. With the permission granted, the code must come back as the
 * activity's result. When the permission worker reports a denial, the screen must show the
 * camera-needed message and never finish. The @After hook clears the held code because the stub
 * keeps it in static state.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static start.StartEvApp.waitFor;

import android.Manifest;
import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.BarcodeCaptureActivity;
import com.brinobex.presentation.mobile.camera.CameraSource;
import com.brinobex.presentation.mobile.widget.CameraSourcePreview;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The charge point QR scan (BarcodeCaptureActivity, through its loader-kept PermissionPresenter):
 * with the camera allowed, the first barcode the camera reads goes back to the caller; refused, the
 * screen says the camera is needed and reads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCaptureTest {

    /**
     * holdInView keeps the code across tests, so leaving it set could make the next test read a
     * barcode it never showed.
     */
    @After
    public void takeTheCodeAway() {
        BarcodeDetector.holdInView(null);
    }

    /**
     * The surface callbacks are fired by hand. Without them the preview never starts a
     * CameraSource and no frame reaches the detector.
     */
    private static void cameraShows(BarcodeCaptureActivity activity, String code) throws Exception {
        CameraSourcePreview preview = activity.findViewById(R.id.camera_preview);
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        previewFrame(preview);
        // The code is held only after the frame is sent, and stays held for the frames that
        // follow.
        BarcodeDetector.holdInView(code);
    }

    /**
     * One full-size NV21 preview frame from the started camera, if any (Robolectric's camera sends
     * none), after the detector's thread has already woken without a frame.
     */
    public static void previewFrame(CameraSourcePreview preview) throws Exception {
        Thread.sleep(300);
        // mCameraSource is private, so reflection reads it. Renaming that field makes
        // getDeclaredField throw NoSuchFieldException and fails the test.
        java.lang.reflect.Field field = CameraSourcePreview.class.getDeclaredField("mCameraSource");
        field.setAccessible(true);
        CameraSource source = (CameraSource) field.get(preview);
        // The source or its camera is null when no camera was started, as happens after the
        // permission is refused. No frame is sent in that case.
        if (source != null && source.camera != null) {
            // An NV21 frame takes width times height times 3/2 bytes. A 640 by 480 preview needs
            // 640 * 480 * 3 / 2 = 460800 bytes.
            shadowOf(source.camera).invokePreviewCallback(new byte[source.previewSize.getWidth() * source.previewSize.getHeight() * 3 / 2]);
        }
    }

    @Test
    public void withTheCameraTheFirstBarcodeReadGoesBackToTheCaller() throws Exception {
        // The permission is granted before setup, so the screen finds it already allowed and does
        // not ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<BarcodeCaptureActivity> controller = Robolectric.buildActivity(BarcodeCaptureActivity.class).setup();
        BarcodeCaptureActivity activity = controller.get();
        // The loading view turning visible is the sign that scanning has started, and only then is
        // the surface created.
        waitFor(() -> activity.findViewById(R.id.barcode_loading).getVisibility() == View.VISIBLE);

        cameraShows(activity, "NL*EVC*E4711");
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The caller reads the scanned code from the "Barcode" extra of the result intent.
        assertEquals("NL*EVC*E4711", shadowOf(activity).getResultIntent().getStringExtra("Barcode"));
        // Taking the activity through its whole shutdown lets the screen release the camera before
        // the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void refusedTheCameraTheScreenSaysItIsNeeded() throws Exception {
        ActivityController<BarcodeCaptureActivity> controller = Robolectric.buildActivity(BarcodeCaptureActivity.class).setup();
        BarcodeCaptureActivity activity = controller.get();
        // Without a grant the screen must ask for exactly one permission, the camera. The wait
        // lasts until that request has been made.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        Thread.sleep(200);

        Fragment worker = activity.getSupportFragmentManager().findFragmentByTag("PermissionRepositoryImpl-Worker");
        // The worker fragment is answered directly. A result of -1 equals
        // PackageManager.PERMISSION_DENIED.
        worker.onRequestPermissionsResult(3, new String[] {Manifest.permission.CAMERA}, new int[] {-1});
        TextView message = activity.findViewById(R.id.barcode_message);
        waitFor(() -> activity.getString(R.string.barcode_capture_camera_needed).equals(message.getText().toString()));
        // The loading view is hidden once the camera is refused.
        assertEquals(View.GONE, activity.findViewById(R.id.barcode_loading).getVisibility());

        // A code is held here too. The screen must still not finish, which shows it reads nothing
        // without the camera.
        cameraShows(activity, "NL*EVC*E4711");
        Thread.sleep(300);
        // Running the main looper's pending work makes sure a posted finish would already have
        // taken effect before isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
