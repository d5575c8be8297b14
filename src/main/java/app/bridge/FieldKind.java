/*
 * Six field kinds; FieldStage fills its primary keys by cycling through this declaration order.
 */
package app.bridge;

public enum FieldKind {
    SESSION_INFO,
    APP_STATE,
    APP_INFO,
    REPORTED_ID,
    DEVICE_PROPERTIES,
    SESSION_ID
}
