package sysalix.cdk;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.stepfunctions.Chain;
import software.amazon.awscdk.services.stepfunctions.IChainable;
import software.amazon.awscdk.services.stepfunctions.INextable;
import software.amazon.awscdk.services.stepfunctions.QueryLanguage;
import software.amazon.awscdk.services.stepfunctions.State;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * A deployment step of a state machine, run by the sysalix runner.
 * <p>
 * It renders as a Task state whose resource ends in its type and whose parameters are its props.
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.SysalixTask")
public abstract class SysalixTask extends State implements INextable {
    protected SysalixTask(final JsiiObjectRef objRef) {
        super(objRef);
    }

    protected SysalixTask(final InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Continue normal execution with the given state.
     *
     * @param next This parameter is required.
     */
    @Override
    @NotNull
    public Chain next(@NotNull final IChainable next) {
        return Kernel.call(this, "next", NativeType.forClass(Chain.class),
                Objects.requireNonNull(next, "next is required"));
    }

    /**
     * Return the Amazon States Language object for this state.
     */
    @Override
    @NotNull
    public ObjectNode toStateJson(@Nullable final QueryLanguage stateMachineQueryLanguage) {
        return Kernel.call(this, "toStateJson", NativeType.forClass(ObjectNode.class), stateMachineQueryLanguage);
    }

    @Override
    @NotNull
    public ObjectNode toStateJson() {
        return Kernel.call(this, "toStateJson", NativeType.forClass(ObjectNode.class));
    }

    @Override
    @NotNull
    public List<INextable> getEndStates() {
        return Collections.unmodifiableList(
                Kernel.get(this, "endStates", NativeType.listOf(NativeType.forClass(INextable.class))));
    }

    /**
     * The Parameters of the state.
     */
    @NotNull
    protected abstract ObjectNode renderProps();

    /**
     * The kind of step, part of the state's resource.
     */
    @NotNull
    public abstract String getType();

    public abstract void setType(@NotNull String value);
}
