/*
 * Maps lock codes 1 to 4 to labels: two settled states and two still in progress.
 */
package app.enums;

public enum LockStatus {
    LOCK1("1", "已锁定"),
    LOCK2("2", "已解锁"),

    LOCK3("3", "锁车执行中"),
    LOCK4("4", "解锁执行中"),
    NULL("", "");



    public final String code;
    public final String label;

    LockStatus(String code, String label) {
        this.code = code;
        this.label = label;
    }

}
