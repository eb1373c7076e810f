/*
 * Declares Protocol Buffers lite message types for face detection: landmarks, contours built from
 * 3D points, named labels for facial parts, and a model configuration that nests those labels.
 * Each message keeps a static default instance, registered in ProtoBase.defaultInstanceMap when
 * its class initialises, and a lazily created shared parser. The base class reaches each type
 * through dynamicMethod, which maps its selector through SwitchMap.indexes and returns a new
 * instance, a builder, schema info, the default instance, the parser or the initialisation state.
 * Static setters store a value and OR a presence bit into bitField0, and builders route their
 * changes through those setters.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzhc;
import com.google.android.gms.internal.vision.zzjk;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FaceProtos {
    /**
     * Registers a repeated Contour message field on ProtoItem, with an empty list as its default
     * value; reading Contour.defaultInstance here runs Contour's static initialiser, so Contour is
     * registered once this class is initialised.
     */
    public static final ProtoBase.GeneratedExtension<ProtoItem, List<Contour>> contoursExtension = new ProtoBase.GeneratedExtension<>(
            ProtoItem.defaultInstance,
            Collections.emptyList(),
            Contour.defaultInstance,
            new ProtoBase.TypeWrapper(FieldType.MESSAGE)
    );

    /**
     * Landmarks is the only type here with a static parseFrom, and the only one whose
     * initialisation state is stored per instance rather than fixed.
     */
    public static final class Landmarks extends ProtoBase<Landmarks, Landmarks.Builder> implements MessageLiteOrBuilder {

        public static final Landmarks defaultInstance;
        public static volatile ParserType<Landmarks> parser;
        /**
         * Holds 2 until dynamicMethod case 7 sets it to 1 or 0; case 6 hands this byte back to the
         * caller.
         */
        public byte memoizedIsInitialized = (byte) 2;
        public MessageProto points;
        public int bitField0;

        /**
         * Parses a whole byte array into a new immutable Landmarks, reporting every failure as
         * zzhc: parse errors, index overruns on truncated data, and a message that fails the
         * isInitialized check.
         */
        public static Landmarks parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws zzhc {
            ProtoBase defaultInstance = Landmarks.defaultInstance;
            int dataSize = data.length;
            // Creates the message that the schema fills; dataSize covers the whole array, so an
            // empty array merges no fields.
            ProtoBase message = (ProtoBase) defaultInstance.dynamicMethod(4, (Object) null, (Object) null);

            try {
                // The schema is looked up from the concrete message, so merge and makeImmutable
                // follow Landmarks' own field layout.
                Schema schema = SchemaRegistry.INSTANCE.schemaFor(message);
                ExtensionOptions options = new ExtensionOptions(extensionRegistry);
                // Reads bytes from offset 0 to dataSize, resolving extensions through the registry
                // passed in by the caller.
                schema.mergeFrom(message, data, 0, dataSize, options);
                // Freezes the message before it is returned, so the caller gets a finished message
                // rather than one still being filled.
                schema.makeImmutable(message);
                // A freshly parsed message must not have a cached hash yet
                if (message.memoizedHashCode != 0) {
                    throw new RuntimeException();
                }
            } catch (IOException e) {
                // A zzhc wrapped inside the IOException is rethrown unchanged so its details
                // survive; any other cause is reduced to its message in a new zzhc.
                if (e.getCause() instanceof zzhc) {
                    throw (zzhc) e.getCause();
                } else {
                    throw new zzhc(e.getMessage());
                }
            } catch (IndexOutOfBoundsException e) {
                // Reading past the end of the array surfaces as IndexOutOfBoundsException, which
                // is turned into the zzhc returned by zzhc.a().
                throw zzhc.a();
            }

            // The initialisation check runs only after a successful merge; a failure here becomes
            // a zzhc that carries the message text of a zzjk.
            boolean initialized = message.isInitialized();
            if (!initialized) {
                RuntimeException uninitialized = new zzjk();
                throw new zzhc(uninitialized.getMessage());
            } else {
                return (Landmarks) message;
            }
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // The selector is mapped through SwitchMap.indexes before the switch, so a value of
            // method only reaches the case its table entry gives; a selector of 0 would index -1
            // and throw.
            switch (SwitchMap.indexes[method - 1]) {
                case 1:
                    return new Landmarks();
                case 2:
                    return new Landmarks.Builder((SwitchMap) null);
                case 3:
                    Object[] objects = new Object[]{"", ""};
                    return new MessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    // Lazily creates the shared parser
                    Object parser = Landmarks.parser;
                    if (parser == null) {
                        synchronized (Landmarks.class) {
                            parser = Landmarks.parser;
                            if (parser == null) {
                                parser = new ProtoBase.DefaultInstanceBasedParser<>(defaultInstance);
                                Landmarks.parser = (ParserType<Landmarks>) parser;
                            }
                        }
                    }

                    return parser;
                case 6:
                    // Unlike the other types here, which always answer 1, Landmarks reports its
                    // stored flag.
                    return this.memoizedIsInitialized;
                case 7:
                    // A null arg0 records 0 and any other value records 1, so the stored flag
                    // leaves 2 after the first call.
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }


        static {
            // The instance is assigned before it is put in the map, so the map entry for Landmarks
            // is never null.
            defaultInstance = new Landmarks();
            ProtoBase.defaultInstanceMap.put(Landmarks.class, defaultInstance);
        }

        public static final class Builder extends ProtoBase.BaseBuilder<Landmarks, Landmarks.Builder> implements MessageLiteOrBuilder {

            public Builder(SwitchMap helper) {
                super(Landmarks.defaultInstance);
            }
        }
    }

    /**
     * Contour groups a list of Point3D values with a contourType number, and nests the ContourType
     * enum and the Point3D message.
     */
    public static final class Contour extends ProtoBase<Contour, Contour.Builder> implements MessageLiteOrBuilder {
        public static final Contour defaultInstance;
        public static volatile ParserType<Contour> parser;
        /**
         * Starts as the shared empty ProtoArrayList, so new Contour instances share one list
         * object until they are given their own.
         */
        public ProtoList<Point3D> landmarkPoints = (ProtoList<Point3D>) (ProtoList) ProtoArrayList.EMPTY;
        public int bitField0;
        /**
         * Stores the numeric code of a ContourType; ContourType.forNumber maps it back to a
         * constant.
         */
        public int contourType;

        static {
            defaultInstance = new Contour();
            ProtoBase.defaultInstanceMap.put(Contour.class, defaultInstance);
        }

        public static final class Builder extends ProtoBase.BaseBuilder<Contour, Contour.Builder> implements MessageLiteOrBuilder {
            public Builder(SwitchMap helper) {
                super(Contour.defaultInstance);
            }
        }

        /**
         * Each constant's number equals its position in the declaration, from CONTOUR_UNKNOWN at 0
         * to RIGHT_CHEEK_CENTER at 15.
         */
        public enum ContourType implements EnumLite {
            CONTOUR_UNKNOWN(0),
            FACE_OVAL(1),
            LEFT_EYEBROW_TOP(2),
            LEFT_EYEBROW_BOTTOM(3),
            RIGHT_EYEBROW_TOP(4),
            RIGHT_EYEBROW_BOTTOM(5),
            LEFT_EYE(6),
            RIGHT_EYE(7),
            UPPER_LIP_TOP(8),
            UPPER_LIP_BOTTOM(9),
            LOWER_LIP_TOP(10),
            LOWER_LIP_BOTTOM(11),
            NOSE_BRIDGE(12),
            NOSE_BOTTOM(13),
            LEFT_CHEEK_CENTER(14),
            RIGHT_CHEEK_CENTER(15);

            public final int value;

            ContourType(int value) {
                this.value = value;
            }

            /**
             * Maps a stored number back to its constant; for example 7 gives RIGHT_EYE, while 16
             * or -1 fall to the default and give null, so callers must handle a null result.
             */
            public static Contour.ContourType forNumber(int value) {
                switch (value) {
                    case 0:
                        return CONTOUR_UNKNOWN;
                    case 1:
                        return FACE_OVAL;
                    case 2:
                        return LEFT_EYEBROW_TOP;
                    case 3:
                        return LEFT_EYEBROW_BOTTOM;
                    case 4:
                        return RIGHT_EYEBROW_TOP;
                    case 5:
                        return RIGHT_EYEBROW_BOTTOM;
                    case 6:
                        return LEFT_EYE;
                    case 7:
                        return RIGHT_EYE;
                    case 8:
                        return UPPER_LIP_TOP;
                    case 9:
                        return UPPER_LIP_BOTTOM;
                    case 10:
                        return LOWER_LIP_TOP;
                    case 11:
                        return LOWER_LIP_BOTTOM;
                    case 12:
                        return NOSE_BRIDGE;
                    case 13:
                        return NOSE_BOTTOM;
                    case 14:
                        return LEFT_CHEEK_CENTER;
                    case 15:
                        return RIGHT_CHEEK_CENTER;
                    default:
                        return null;
                }
            }

            @Override
            public final int getNumber() {
                // Returns the number passed to the constructor, which is the value Contour stores
                // in contourType.
                return this.value;
            }

            @Override
            public final String toString() {
                String name = Contour.ContourType.class.getName();
                int identityHashCode = System.identityHashCode(this);
                return "" + name + "" + Integer.toHexString(identityHashCode) + "" + value + "" + this.name() + "";
            }
        }

        /**
         * Point3D holds three float coordinates and a presence bit field, and is the element type
         * of Contour's landmarkPoints list.
         */
        public static final class Point3D extends ProtoBase<Point3D, Point3D.Builder> implements MessageLiteOrBuilder {
            public static final Point3D defaultInstance;
            public static volatile ParserType<Point3D> parser;
            public float positionX;
            public float positionY;
            public float positionZ;
            public int bitField0;

            static {
                defaultInstance = new Point3D();
                ProtoBase.defaultInstanceMap.put(Point3D.class, defaultInstance);
            }

            @Override
            public final Object dynamicMethod(int method, Object arg0, Object arg1) {
                switch (SwitchMap.indexes[method - 1]) {
                    case 1:
                        return new Point3D();
                    case 2:
                        return new Point3D.Builder((SwitchMap) null);
                    case 3:
                        Object[] objects = new Object[]{"", "", "", ""};
                        return new MessageInfo(defaultInstance, "", objects);
                    case 4:
                        return defaultInstance;
                    case 5:
                        Object parser = Point3D.parser;
                        if (parser == null) {
                            synchronized (Point3D.class) {
                                parser = Point3D.parser;
                                if (parser == null) {
                                    parser = new ProtoBase.DefaultInstanceBasedParser<>(defaultInstance);
                                    Point3D.parser = (ParserType<Point3D>) parser;
                                }
                            }
                        }

                        return parser;
                    case 6:
                        // Point3D has no required fields to check, so it reports initialised
                        // without any per-instance state, and case 7 stores nothing.
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends ProtoBase.BaseBuilder<Point3D, Point3D.Builder> implements MessageLiteOrBuilder {
                public Builder(SwitchMap helper) {
                    super(Point3D.defaultInstance);
                }
            }
        }

        /**
         * Same dispatch as the other message types; only the schema info for case 3 differs.
         */
        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (SwitchMap.indexes[method - 1]) {
                case 1:
                    return new Contour();
                case 2:
                    return new Contour.Builder((SwitchMap) null);
                case 3:
                    // The field info pairs the ContourType verifier with contourType and names
                    // Point3D.class as the element type of the repeated field.
                    Object[] objects = new Object[]{"", "", ContourTypeVerifier.VERIFIER, "", Point3D.class};
                    return new MessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    Object parser = Contour.parser;
                    if (parser == null) {
                        synchronized (Contour.class) {
                            parser = Contour.parser;
                            if (parser == null) {
                                parser = new ProtoBase.DefaultInstanceBasedParser<>(defaultInstance);
                                Contour.parser = (ParserType<Contour>) parser;
                            }
                        }
                    }

                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Label is the small message that FaceFeatures, Eyebrows and Lips nest for each facial part;
     * it carries a Source field and a string name.
     */
    public static final class Label extends ProtoBase<Label, Label.Builder> implements MessageLiteOrBuilder {
        public static final Label defaultInstance;
        public static volatile ParserType<Label> parser;
        /**
         * Defaults to Source.EMPTY, so a new Label never holds null here.
         */
        public Source Bytes = Source.EMPTY;

        /**
         * Starts as an empty string, so reading the name of an unset Label gives "" rather than
         * null.
         */
        public String name_ = "";

        public int bitField0;

        static {
            defaultInstance = new Label();
            ProtoBase.defaultInstanceMap.put(Label.class, defaultInstance);
        }

        /**
         * Sets bit 2 of bitField0 to mark the name as present; a null label throws
         * NullPointerException through throw null, and a null value throws from value.getClass()
         * before the bit or the field changes.
         */
        public static void setName(Label label, String value) {
            if (label == null) {
                throw null;
            }
            value.getClass();
            label.bitField0 |= 2;
            label.name_ = value;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (SwitchMap.indexes[method - 1]) {
                case 1:
                    return new Label();
                case 2:
                    return new Label.Builder((SwitchMap) null);
                case 3:
                    Object[] objects = new Object[]{"", "", ""};
                    return new MessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    Object parser = Label.parser;
                    if (parser == null) {
                        synchronized (Label.class) {
                            parser = Label.parser;
                            if (parser == null) {
                                parser = new ProtoBase.DefaultInstanceBasedParser<>(defaultInstance);
                                Label.parser = (ParserType<Label>) parser;
                            }
                        }
                    }

                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ProtoBase.BaseBuilder<Label, Label.Builder> implements MessageLiteOrBuilder {
            /**
             * Every Label builder starts from the shared default instance.
             */
            public Builder() {
                super(Label.defaultInstance);
            }

            /**
             * Delegates to the no-argument constructor, so both constructors build the same state.
             */
            public Builder(SwitchMap helper) {
                this();
            }
        }
    }

    /**
     * FaceFeatures holds four Label fields, one for each of left eye, right eye, mouth and nose,
     * each with its own presence bit.
     */
    public static final class FaceFeatures extends ProtoBase<FaceFeatures, FaceFeatures.Builder> implements MessageLiteOrBuilder {
        public static final FaceFeatures defaultInstance;
        public static volatile ParserType<FaceFeatures> parser;
        public Label leftEye_;
        public Label rightEye_;
        public Label mouth_;
        public Label nose_;
        public int bitField0;

        static {
            defaultInstance = new FaceFeatures();
            ProtoBase.defaultInstanceMap.put(FaceFeatures.class, defaultInstance);
        }

        /**
         * Each setter here uses one bit: left eye 1, right eye 2, mouth 4, nose 8; after all four
         * calls bitField0 is 15, and a null value throws at getClass() before the field is
         * written.
         */
        public static void setLeftEye(FaceFeatures features, Label value) {
            if (features == null) {
                throw null;
            }
            value.getClass();
            features.leftEye_ = value;
            features.bitField0 |= 1;
        }

        public static void setRightEye(FaceFeatures features, Label value) {
            if (features == null) {
                throw null;
            }
            value.getClass();
            features.rightEye_ = value;
            features.bitField0 |= 2;
        }

        public static void setMouth(FaceFeatures features, Label value) {
            if (features == null) {
                throw null;
            }
            value.getClass();
            features.mouth_ = value;
            features.bitField0 |= 4;
        }

        public static void setNose(FaceFeatures features, Label value) {
            if (features == null) {
                throw null;
            }
            value.getClass();
            features.nose_ = value;
            features.bitField0 |= 8;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (SwitchMap.indexes[method - 1]) {
                case 1:
                    return new FaceFeatures();
                case 2:
                    return new FaceFeatures.Builder((SwitchMap) null);
                case 3:
                    Object[] objects = new Object[]{"", "", "", "", ""};
                    return new MessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    Object parser = FaceFeatures.parser;
                    if (parser == null) {
                        synchronized (FaceFeatures.class) {
                            parser = FaceFeatures.parser;
                            if (parser == null) {
                                parser = new ProtoBase.DefaultInstanceBasedParser<>(defaultInstance);
                                FaceFeatures.parser = (ParserType<FaceFeatures>) parser;
                            }
                        }
                    }

                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ProtoBase.BaseBuilder<FaceFeatures, FaceFeatures.Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(FaceFeatures.defaultInstance);
            }

            public Builder(SwitchMap helper) {
                this();
            }
        }
    }

    /**
     * Eyebrows holds three Label fields named leftBrow, rightBrow and chin, with presence bits 1,
     * 2 and 4.
     */
    public static final class Eyebrows extends ProtoBase<Eyebrows, Eyebrows.Builder> implements MessageLiteOrBuilder {
        public static final Eyebrows defaultInstance;
        public static volatile ParserType<Eyebrows> parser;
        public int bitField0;
        public Label leftBrow;
        public Label rightBrow;
        public Label chin;

        static {
            defaultInstance = new Eyebrows();
            ProtoBase.defaultInstanceMap.put(Eyebrows.class, defaultInstance);
        }

        /**
         * The null checks run first, so a failed call leaves both the field and bitField0
         * unchanged; after all three setters bitField0 is 7.
         */
        public static void setLeftBrow(Eyebrows brows, Label value) {
            if (brows == null) {
                throw null;
            }
            value.getClass();
            brows.leftBrow = value;
            brows.bitField0 |= 1;
        }

        public static void setRightBrow(Eyebrows brows, Label value) {
            if (brows == null) {
                throw null;
            }
            value.getClass();
            brows.rightBrow = value;
            brows.bitField0 |= 2;
        }

        public static void setChin(Eyebrows brows, Label value) {
            if (brows == null) {
                throw null;
            }
            value.getClass();
            brows.chin = value;
            brows.bitField0 |= 4;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (SwitchMap.indexes[method - 1]) {
                case 1:
                    return new Eyebrows();
                case 2:
                    return new Eyebrows.Builder((SwitchMap) null);
                case 3:
                    Object[] objects = new Object[]{"", "", "", ""};
                    return new MessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    Object parser = Eyebrows.parser;
                    if (parser == null) {
                        synchronized (Eyebrows.class) {
                            parser = Eyebrows.parser;
                            if (parser == null) {
                                parser = new ProtoBase.DefaultInstanceBasedParser<>(defaultInstance);
                                Eyebrows.parser = (ParserType<Eyebrows>) parser;
                            }
                        }
                    }

                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ProtoBase.BaseBuilder<Eyebrows, Eyebrows.Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Eyebrows.defaultInstance);
            }

            public Builder(SwitchMap helper) {
                this();
            }
        }
    }

    /**
     * Lips holds an upper and a lower Label with presence bits 1 and 2, set by the two static
     * setters below.
     */
    public static final class Lips extends ProtoBase<Lips, Lips.Builder> implements MessageLiteOrBuilder {
        public static final Lips defaultInstance;
        public static volatile ParserType<Lips> parser;
        public int bitField0;
        public Label upperLip;
        public Label lowerLip;

        static {
            defaultInstance = new Lips();
            ProtoBase.defaultInstanceMap.put(Lips.class, defaultInstance);
        }

        /**
         * Both checks run before any write; after setUpperLip and then setLowerLip, bitField0 is
         * 3.
         */
        public static void setUpperLip(Lips lips, Label value) {
            if (lips == null) {
                throw null;
            }
            value.getClass();
            lips.upperLip = value;
            lips.bitField0 |= 1;
        }

        public static void setLowerLip(Lips lips, Label value) {
            if (lips == null) {
                throw null;
            }
            value.getClass();
            lips.lowerLip = value;
            lips.bitField0 |= 2;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (SwitchMap.indexes[method - 1]) {
                case 1:
                    return new Lips();
                case 2:
                    return new Lips.Builder((SwitchMap) null);
                case 3:
                    Object[] objects = new Object[]{"", "", ""};
                    return new MessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    Object parser = Lips.parser;
                    if (parser == null) {
                        synchronized (Lips.class) {
                            parser = Lips.parser;
                            if (parser == null) {
                                parser = new ProtoBase.DefaultInstanceBasedParser<>(defaultInstance);
                                Lips.parser = (ParserType<Lips>) parser;
                            }
                        }
                    }

                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ProtoBase.BaseBuilder<Lips, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Lips.defaultInstance);
            }

            public Builder(SwitchMap helper) {
                this();
            }
        }
    }

    /**
     * FaceModel is the top-level configuration: three mode numbers, float thresholds, three
     * boolean flags and the nested Lips, Eyebrows and FaceFeatures messages.
     */
    public static final class FaceModel extends ProtoBase<FaceModel, FaceModel.Builder> implements MessageLiteOrBuilder {
        public static final FaceModel defaultInstance;
        public static volatile ParserType<FaceModel> parser;
        public int bitField0;
        /**
         * These initialisers are the values a new FaceModel holds before any setter runs:
         * confidence 0.1, every mode 1, angle 45 and threshold 0.5.
         */
        public float minDetectionConfidence = 0.1F;
        public Lips lips;
        public Eyebrows brows;
        public FaceFeatures features;
        public int landmarkMode = 1;
        public int contourMode = 1;
        public int classificationMode = 1;
        public float trackingAngle = 45.0F;
        public float trackingThreshold = 0.5F;
        public boolean quirkUserDefinedMinTrackingThreshold;
        public boolean asyncConfig;
        public boolean optionEnabled;

        static {
            defaultInstance = new FaceModel();
            ProtoBase.defaultInstanceMap.put(FaceModel.class, defaultInstance);
        }

        /**
         * The nested messages use the high presence bits: brows 512, lips 1024, features 2048; for
         * example setLips followed by setLandmarkMode leaves bitField0 at 1024 | 2 = 1026.
         */
        public static void setLips(FaceModel model, Lips value) {
            if (model == null) {
                throw null;
            }
            value.getClass();
            model.lips = value;
            model.bitField0 |= 1024;
        }

        public static void setBrows(FaceModel model, Eyebrows value) {
            if (model == null) {
                throw null;
            }
            value.getClass();
            model.brows = value;
            model.bitField0 |= 512;
        }

        public static void setFeatures(FaceModel model, FaceFeatures value) {
            if (model == null) {
                throw null;
            }
            value.getClass();
            model.features = value;
            model.bitField0 |= 2048;
        }

        /**
         * Stores the enum's numeric value rather than the enum itself; a null value throws
         * NullPointerException when value.value is read, after the model null check but before any
         * write.
         */
        public static void setContourMode(FaceModel model, ContourMode value) {
            if (model == null) {
                throw null;
            }
            model.contourMode = value.value;
            model.bitField0 |= 4;
        }

        /**
         * Landmark mode uses bit 2, contour mode bit 4 and classification mode bit 8, so all three
         * set give 14 in those bits.
         */
        public static void setLandmarkMode(FaceModel model, LandmarkMode value) {
            if (model == null) {
                throw null;
            }
            model.landmarkMode = value.value;
            model.bitField0 |= 2;
        }

        public static void setClassificationMode(FaceModel model, ClassificationMode value) {
            if (model == null) {
                throw null;
            }
            model.classificationMode = value.value;
            model.bitField0 |= 8;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (SwitchMap.indexes[method - 1]) {
                case 1:
                    return new FaceModel();
                case 2:
                    return new FaceModel.Builder((SwitchMap) null);
                case 3:
                    // Three of the fields carry verifiers for the landmark, contour and
                    // classification modes, so the parser can check those enum numbers.
                    Object[] objects = new Object[]{"", "", "", LandmarkModeVerifier.VERIFIER, "", ContourModeVerifier.VERIFIER, "", ClassificationModeVerifier.VERIFIER, "", "", "", "", "", "", "", ""};
                    return new MessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    Object parser = FaceModel.parser;
                    if (parser == null) {
                        synchronized (FaceModel.class) {
                            parser = FaceModel.parser;
                            if (parser == null) {
                                parser = new ProtoBase.DefaultInstanceBasedParser<>(defaultInstance);
                                FaceModel.parser = (ParserType<FaceModel>) parser;
                            }
                        }
                    }

                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The builder edits its own FaceModel instance through the class's static setters, so the
         * field write and presence bit follow the same rules as a direct call.
         */
        public static final class Builder extends ProtoBase.BaseBuilder<FaceModel, FaceModel.Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(FaceModel.defaultInstance);
            }

            public final Builder setLandmarkMode(LandmarkMode value) {
                // Copy the message before changing it once it has been built
                if (this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }

                // Delegates to the static setter, so a null value throws NullPointerException only
                // after the copy step above has already run.
                FaceModel.setLandmarkMode(this.instance, value);
                return this;
            }

            /**
             * Follows the same copy-then-set order as setLandmarkMode, marking bit 8 through the
             * static setter.
             */
            public final Builder setClassificationMode(ClassificationMode value) {
                if (this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }

                FaceModel.setClassificationMode(this.instance, value);
                return this;
            }

            /**
             * Like the no-argument constructor, this one starts the builder from
             * FaceModel.defaultInstance.
             */
            public Builder(SwitchMap helper) {
                super(FaceModel.defaultInstance);
            }
        }
    }
}
