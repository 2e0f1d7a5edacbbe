package app.model.enums;

/**
 * File extensions of the document library, with the leading dot as the server sends them.
 */
public enum FileType {
    PDF(".pdf"),
    DOC(".doc"),
    DOCX(".docx"),
    XLS(".xls"),
    XLSX(".xlsx"),
    PPT(".ppt"),
    PPTX(".pptx"),
    TXT(".txt"),
    PNG(".png");
    public final String Value;

    FileType(String value) {
        Value = value;
    }

    public String getValue() {
        return Value;
    }
}
