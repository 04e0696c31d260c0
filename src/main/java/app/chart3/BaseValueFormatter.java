/*
 * Abstract formatter that adds nothing to ValueFormatter, so subclasses inherit its label routing
 * unchanged.
 */
package app.chart3;

public abstract class BaseValueFormatter extends ValueFormatter {
}
