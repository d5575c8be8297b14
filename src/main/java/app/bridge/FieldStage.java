package app.bridge;

import java.util.EnumMap;

public class FieldStage {
    // The primary keys run through every kind three times, 18 entries in all.
    public static FieldKind[] PRIMARY_KEYS = new FieldKind[18];
    public static FieldKind[] SECONDARY_KEYS = {FieldKind.SESSION_ID};

    static {
        for (int i = 0; i < PRIMARY_KEYS.length; i++) {
            // With six kinds, entry 7 takes values()[7 % 6], which is APP_STATE again.
            PRIMARY_KEYS[i] = FieldKind.values()[i % FieldKind.values().length];
        }
    }

    public BaseStage stage;
    public EnumMap primaryFields;
    public EnumMap secondaryFields;

    public FieldStage(BaseStage stage) {
        this.stage = stage;
    }
}
