// Stand-in for DecoView's DecoEvent (library not served): moves the series at an index to a position over a duration.
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    private final Builder b;

    private DecoEvent(Builder builder) {
        b = builder;
    }

    public float getPosition() {
        return b.position;
    }

    public int getIndex() {
        return b.index;
    }

    public long getDuration() {
        return b.duration;
    }

    public static class Builder {

        private final float position;
        private int index;
        private long duration;

        public Builder(float position) {
            this.position = position;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDuration(long millis) {
            duration = millis;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
