package i3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide's DownsampleStrategy under its short names: a_2 is a strategy and b the one center-crop
 * loads use (CENTER_OUTSIDE).
 */
public final class l_2 {
    public static final a_2 b = new a_2(DownsampleStrategy.CENTER_OUTSIDE);

    private l_2() {
    }

    /** A strategy that scales and rounds as the wrapped Glide strategy does. */
    public static final class a_2 extends DownsampleStrategy {
        public final DownsampleStrategy strategy;

        public a_2(DownsampleStrategy strategy) {
            this.strategy = strategy;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return strategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return strategy.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }
    }
}
