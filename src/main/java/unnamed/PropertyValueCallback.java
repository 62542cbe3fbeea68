package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import animation.KeyPathColorApplier;

/**
 * Gives a Lottie property the colour of a KeyPathColorApplier; index tells the two properties it
 * is registered for apart (0 stroke colour, 1 fill colour).
 */
public final class PropertyValueCallback<T> extends LottieValueCallback<T> {

    public final int index;
    public final KeyPathColorApplier applier;

    public PropertyValueCallback(int index, KeyPathColorApplier applier) {
        this.index = index;
        this.applier = applier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(LottieFrameInfo<T> frameInfo) {
        return (T) applier.value;
    }
}
