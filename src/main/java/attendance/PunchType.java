package attendance;

/**
 * The six attendance settings a switch row on the attendance-setting screen stands for. The
 * order matters: SwitchButtonView saves a toggle into the setting whose position matches the
 * ordinal (0 on-duty auto punch, 1 off-duty auto punch, 2 auto-punch sound, 3 on-duty reminder,
 * 4 off-duty reminder, 5 reminder sound), the order in which AttendanceSettingCallback adds the
 * rows.
 */
public enum PunchType {
    AutoPunchOn,
    AutoPunchOff,
    AutoPunchVoice,
    RemindOn,
    RemindOff,
    PunchRemindVoice
}
