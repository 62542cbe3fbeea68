/*
 * Keeps its state in public fields that a run can read directly; moves, drags and taps reach the
 * app only through the three relays, synchronously on the calling thread.
 */
package standin.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import app.client.data.model.OverlayInfo;
import app.client.ui.charger.Charger;
import app.map.bounds.BoundsChanged;
import f.a.b.b.map.MapContract;
import f.a.b.b.map.Padding;

import io.reactivex.Observable;

/**
 * Stand-in for the Google Maps renderer behind {@link MapContract}, which can't render here: a plain
 * View that keeps the markers, selection, overlay and camera it is given and draws each marker as a
 * dot over a plain background. After every camera move (a moveCamera call or a drag) it emits
 * cameraIdle with the new centre and the bounds in view (on markerClicks, the contract's
 * BoundsChanged stream); a tap near a marker emits that charger on chargerSelections. The camera
 * uses the Web Mercator projection with 256-pixel tiles, as Google Maps does.
 */
public class PlainMapView extends View implements MapContract {

    /** Size assumed while the view is not laid out yet (the screen size the start command uses). */
    static final int DEFAULT_WIDTH = 1080;
    static final int DEFAULT_HEIGHT = 1920;
    static final float TAP_RADIUS_PX = 48f;

    public final List<Charger> markers = new ArrayList<>();
    public Charger selected;
    public Charger highlighted;
    public OverlayInfo overlay;
    public LatLng center = new LatLng(0, 0);
    public float zoom = 2f;
    public boolean myLocationEnabled;
    public Padding padding = new Padding(0, 0, 0, 0);

    private final PublishRelay<LatLng> idle = PublishRelay.create();
    private final PublishRelay<BoundsChanged> bounds = PublishRelay.create();
    private final PublishRelay<Charger> selections = PublishRelay.create();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private LatLng downCenter;

    public PlainMapView(Context context) {
        super(context);
    }

    @Override
    public void moveCamera(LatLng position, float zoom, boolean animate) {
        this.center = position;
        this.zoom = zoom;
        invalidate();
        settle();
    }

    /** The bounds now in view, from the camera and the view's size. */
    public LatLngBounds visibleBounds() {
        double halfW = width() / 2.0;
        double halfH = height() / 2.0;
        double cx = worldX(center.longitude);
        double cy = worldY(center.latitude);
        return new LatLngBounds(new LatLng(lat(cy + halfH), lng(cx - halfW)), new LatLng(lat(cy - halfH), lng(cx + halfW)));
    }

    private void settle() {
        idle.accept(center);
        bounds.accept(new BoundsChanged(zoom, visibleBounds()));
    }

    @Override
    public void selectCharger(Charger charger) {
        if (!markers.contains(charger)) {
            markers.add(charger);
        }
        selected = charger;
        invalidate();
    }

    @Override
    public void highlightCharger(Charger charger) {
        highlighted = charger;
        invalidate();
    }

    @Override
    public void showOverlay(OverlayInfo info) {
        overlay = info;
        invalidate();
    }

    @Override
    public void clearMarkers() {
        markers.clear();
        selected = null;
        highlighted = null;
        invalidate();
    }

    @Override
    public Observable<LatLng> cameraIdle() {
        return idle;
    }

    @Override
    public Observable<BoundsChanged> markerClicks() {
        return bounds;
    }

    @Override
    public Observable<Charger> chargerSelections() {
        return selections;
    }

    @Override
    public void setMyLocationEnabled(boolean myLocationEnabled) {
        this.myLocationEnabled = myLocationEnabled;
        invalidate();
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setPadding(Padding fragmentPadding) {
        // Only stored: unlike Google Maps' padding, it shifts neither the drawn centre nor
        // visibleBounds.
        padding = fragmentPadding;
    }

    @Override
    public void showCharger(Charger charger) {
        if (!markers.contains(charger)) {
            markers.add(charger);
        }
        if (charger == selected) {
            selected = null;
        }
        invalidate();
    }

    /** A short touch taps the nearest marker within reach; a drag pans the camera. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger pan and tap; Google Maps' pinch zoom, fling and rotation gestures are
        // absent here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downCenter = center;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                boolean tap = Math.hypot(dx, dy) < TAP_RADIUS_PX / 2;
                if (!tap) {
                    center = new LatLng(lat(worldY(downCenter.latitude) - dy), lng(worldX(downCenter.longitude) - dx));
                    invalidate();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (tap) {
                        tapAt(event.getX(), event.getY());
                    } else {
                        settle();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Emits the marker nearest to the given point on screen, if one lies within reach. */
    public void tapAt(float x, float y) {
        Charger nearest = null;
        double best = TAP_RADIUS_PX;
        for (Charger charger : markers) {
            double d = Math.hypot(screenX(charger.position) - x, screenY(charger.position) - y);
            if (d <= best) {
                best = d;
                nearest = charger;
            }
        }
        if (nearest != null) {
            selections.accept(nearest);
        }
    }

    public float screenX(LatLng p) {
        return (float) (worldX(p.longitude) - worldX(center.longitude) + width() / 2.0);
    }

    public float screenY(LatLng p) {
        return (float) (worldY(p.latitude) - worldY(center.latitude) + height() / 2.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 236, 224));
        if (overlay != null && overlay.points.size() > 1) {
            paint.setColor(Color.rgb(30, 90, 200));
            paint.setStrokeWidth(8f);
            for (int i = 1; i < overlay.points.size(); i++) {
                LatLng a = overlay.points.get(i - 1);
                LatLng b = overlay.points.get(i);
                canvas.drawLine(screenX(a), screenY(a), screenX(b), screenY(b), paint);
            }
        }
        for (Charger charger : markers) {
            paint.setColor(charger == selected ? Color.rgb(220, 40, 40)
                    : charger == highlighted ? Color.rgb(240, 160, 0) : Color.rgb(0, 140, 70));
            canvas.drawCircle(screenX(charger.position), screenY(charger.position), charger == selected ? 28f : 20f, paint);
        }
        // Drawn at the view's centre, not at the device's position as Google Maps' location dot
        // is.
        if (myLocationEnabled) {
            paint.setColor(Color.rgb(30, 90, 200));
            canvas.drawCircle(width() / 2f, height() / 2f, 14f, paint);
        }
    }

    private int width() {
        return getWidth() > 0 ? getWidth() : DEFAULT_WIDTH;
    }

    private int height() {
        return getHeight() > 0 ? getHeight() : DEFAULT_HEIGHT;
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private double lng(double x) {
        return x / worldSize() * 360.0 - 180.0;
    }

    private double lat(double y) {
        double n = Math.PI - 2 * Math.PI * y / worldSize();
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
