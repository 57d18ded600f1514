// Stand-in for the Spectrum server's API: marks a method whose calls the server audits. Does nothing here.
package com.pb.spectrum.api.audit.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Audit {
    String module();

    String event();

    boolean exceptionConvertsToError();

    boolean after();

    String objectId();

    String objectType();

    String[] tags();

    String message();
}
