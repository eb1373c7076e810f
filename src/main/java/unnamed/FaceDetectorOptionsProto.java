/*
 * A message holding a face detector's settings: four mode fields, each stored as its enum's number
 * with a presence bit in zzj, plus zzawh and zzawi. The static setters write one mode and its bit
 * on a given message; Builder and dynamicMethod follow the same ProtoBase pattern as
 * FaceCreateInfo, with one default instance shared by defaultInstance and DEFAULT_INSTANCE.
 */
package unnamed;

/**
 * A face detector's options as a message: the four modes (bits 1, 2, 4, 8), whether faces are
 * tracked (zzawh, bit 16) and the smallest face size (zzawi, bit 32); zzj holds the bits.
 */
public final class FaceDetectorOptionsProto extends ProtoBase<FaceDetectorOptionsProto, FaceDetectorOptionsProto.Builder> implements MessageLiteOrBuilder {
    public static final FaceDetectorOptionsProto defaultInstance;
    public static volatile ParserType<FaceDetectorOptionsProto> parser;
    public int zzj;
    /**
     * Each mode field starts at 0, which is the number of that enum's UNKNOWN constant, so an
     * unset mode reads as unknown while its zzj bit stays clear.
     */
    public int landmarkMode_;
    public int classificationMode_;
    public int performanceMode_;
    public int contourMode_;
    public boolean zzawh;
    public float zzawi;

    /**
     * The same object as defaultInstance; the static block sets both.
     */
    public static final FaceDetectorOptionsProto DEFAULT_INSTANCE;


    /** A builder starting from this message's values. */
    public Builder createBuilder() {
        // Delegates to newBuilder, so both give a builder holding this message's values.
        return newBuilder();
    }

    public enum LandmarkMode implements HasNumber {
        /**
         * The stored value is number, not the ordinal; the two match here, but the setters read
         * getNumber, so reordering constants would not change what a mode stores.
         */
        UNKNOWN_LANDMARKS(0), NO_LANDMARKS(1), ALL_LANDMARKS(2);

        public final int number;

        LandmarkMode(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    public enum ClassificationMode implements HasNumber {
        UNKNOWN_CLASSIFICATIONS(0), NO_CLASSIFICATIONS(1), ALL_CLASSIFICATIONS(2);

        public final int number;

        ClassificationMode(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    public enum PerformanceMode implements HasNumber {
        UNKNOWN_PERFORMANCE(0), FAST(1), ACCURATE(2);

        public final int number;

        PerformanceMode(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    public enum ContourMode implements HasNumber {
        UNKNOWN_CONTOURS(0), NO_CONTOURS(1), ALL_CONTOURS(2);

        public final int number;

        ContourMode(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    static {
        // Created at class load and registered by class in ProtoBase.defaultInstanceMap; every
        // Builder starts from this instance.
        FaceDetectorOptionsProto message = new FaceDetectorOptionsProto();
        defaultInstance = message;
        DEFAULT_INSTANCE = message;
        ProtoBase.defaultInstanceMap.put(FaceDetectorOptionsProto.class, message);
    }

    /** A builder starting from this message's values. */
    public Builder newBuilder() {
        Builder builder = new Builder();
        ProtoBase.copyFields(this, builder.instance);
        return builder;
    }

    public static void setLandmarkMode(FaceDetectorOptionsProto proto, LandmarkMode mode) {
        // The setters touch separate bits: setting the landmark and performance modes leaves zzj =
        // 1 | 4 = 5 in either order, and a second call overwrites the value while the bit stays
        // set.
        proto.landmarkMode_ = mode.getNumber();
        proto.zzj |= 1;
    }

    public static void setClassificationMode(FaceDetectorOptionsProto proto, ClassificationMode mode) {
        proto.classificationMode_ = mode.getNumber();
        proto.zzj |= 2;
    }

    public static void setPerformanceMode(FaceDetectorOptionsProto proto, PerformanceMode mode) {
        proto.performanceMode_ = mode.getNumber();
        proto.zzj |= 4;
    }

    public static void setContourMode(FaceDetectorOptionsProto proto, ContourMode mode) {
        proto.contourMode_ = mode.getNumber();
        proto.zzj |= 8;
    }

    public static final class Builder extends ProtoBase.BaseBuilder<FaceDetectorOptionsProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FaceDetectorOptionsProto.defaultInstance);
        }

        /** The message as built so far; a later change to the builder copies it first. */
        public FaceDetectorOptionsProto buildPartial() {
            isBuilt = true;
            return instance;
        }

        public FaceDetectorOptionsProto build() {
            return buildPartial();
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // ProtoMethodMap.ordinals maps the request number i to a case; the array is read at i - 1,
        // so i counts from 1, and a case outside 1..7 throws UnsupportedOperationException.
        switch (ProtoMethodMap.ordinals[i - 1]) {
            case 1:
                return new FaceDetectorOptionsProto();
            case 2:
                return new Builder();
            case 3:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile parser field: only one parser is ever
                // created, even with concurrent callers.
                ParserType<FaceDetectorOptionsProto> parserType = parser;
                if (parserType == null) {
                    synchronized (FaceDetectorOptionsProto.class) {
                        parserType = parser;
                        if (parserType == null) {
                            parserType = new ProtoBase.InstanceParser<>(defaultInstance);
                            parser = parserType;
                        }
                    }
                }
                return parserType;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
