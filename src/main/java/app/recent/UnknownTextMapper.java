package app.recent;

import function.SingleArgFunction;

import app.runtime.Checks;
import runtime.Lambda;

/**
 * Stateless shared instance. It maps any non-null string to "?" and ignores its content.
 */
public final class UnknownTextMapper extends Lambda implements SingleArgFunction {
    public static final UnknownTextMapper instance = new UnknownTextMapper();

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Checks.checkParameter(it, "it");

        return "?";
    }

    public UnknownTextMapper() {
        super(1);
    }
}
