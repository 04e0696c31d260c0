package json.util;

import java.io.Serializable;

/**
 * Empty serializable marker class.
 */
public final class SerialProxy implements Serializable
{
}
