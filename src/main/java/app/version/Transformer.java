/*
 * Single-method contract that turns a list batch into one result of any type.
 */
package app.version;

import java.util.List;

public interface Transformer {
  Object transform(List batch);
}
