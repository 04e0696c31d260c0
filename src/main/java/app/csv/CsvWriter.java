package app.csv;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * Writes rows of a CSV file. The caller sets the target writers and the separator, quote, escape
 * and line-end characters before the first row. Each value is quoted; a quote or escape character
 * inside a value is preceded by the escape character.
 */
public final class CsvWriter {
    public Writer writer;
    public PrintWriter printWriter;
    public char separator;
    public char quoteChar;
    public char escapeChar;
    public String lineEnd;

    public final void writeNext(String[] row) {
        if (row == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < row.length; i++) {
            if (i != 0) {
                line.append(separator);
            }
            String value = row[i];
            if (value == null) {
                continue;
            }
            line.append(quoteChar);
            for (int j = 0; j < value.length(); j++) {
                char c = value.charAt(j);
                if (c == quoteChar || c == escapeChar) {
                    line.append(escapeChar);
                }
                line.append(c);
            }
            line.append(quoteChar);
        }
        line.append(lineEnd);
        printWriter.write(line.toString());
    }

    public final void close() throws IOException {
        printWriter.flush();
        printWriter.close();
        writer.close();
    }
}
