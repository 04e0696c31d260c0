package utils;

/** The call-log export's helper; the export screen makes one but writes through AppUtils. */
public class ExportHelper {
}
