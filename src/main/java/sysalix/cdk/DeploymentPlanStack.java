/*
 * Gives Java code a CDK stack whose object lives in the jsii engine. Its constructors either wrap
 * an existing engine object or ask the engine to create a new one tied to this Java instance.
 */
package sysalix.cdk;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StackProps;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObjectRef;
import software.constructs.Construct;

/**
 * The fqn string is the name the jsii engine uses to find the type this class binds to.
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.DeploymentPlanStack")
public class DeploymentPlanStack extends Stack {
    /**
     * Wraps an object that already exists in the engine, so nothing new is created.
     */
    protected DeploymentPlanStack(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Hands the mode straight to Stack, leaving object creation to the caller.
     */
    protected DeploymentPlanStack(final InitializationMode initializationMode) {
        super(initializationMode);
    }

    public DeploymentPlanStack(@NotNull final Construct scope, @NotNull final String id,
            @Nullable final StackProps props) {
        // JSII mode stops Stack from creating an object itself, so the engine call below creates
        // it once. Null scope or id throws NullPointerException, while null props is passed
        // through.
        super(InitializationMode.JSII);
        JsiiEngine.getInstance()
                .createNewObject(this, new Object[]{Objects.requireNonNull(scope, "scope is required"),
                        Objects.requireNonNull(id, "id is required"), props});
    }

    /**
     * Works like the three-argument form but sends only two arguments, so props is never sent.
     */
    public DeploymentPlanStack(@NotNull final Construct scope, @NotNull final String id) {
        super(InitializationMode.JSII);
        JsiiEngine.getInstance()
                .createNewObject(this,
                        new Object[]{Objects.requireNonNull(scope, "scope is required"),
                                Objects.requireNonNull(id, "id is required")});
    }
}
