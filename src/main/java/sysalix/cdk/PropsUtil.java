package sysalix.cdk;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.NativeType;

@Jsii(module = $Module.class, fqn = "@sysalix/cdk.PropsUtil")
public class PropsUtil extends JsiiObject {

    protected PropsUtil(final JsiiObjectRef objRef) {
        super(objRef);
    }

    protected PropsUtil(final JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public PropsUtil() {
        super(JsiiObject.InitializationMode.JSII);
        // Unlike the protected constructors, which only pass their argument to JsiiObject, this
        // one also asks the jsii engine to create the matching kernel-side object.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this);
    }

    @NotNull
    public static com.fasterxml.jackson.databind.node.ObjectNode fixCase(@NotNull final java.lang.Object props) {
        // The call runs as a static method in the jsii kernel and the result is converted to
        // ObjectNode. props is passed through without checks.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(PropsUtil.class, "fixCase", NativeType.forClass(com.fasterxml.jackson.databind.node.ObjectNode.class), new Object[] { props });
    }
}
