/*
 * Binds a jsii class for Java: the static fixCase passes its argument to the jsii runtime through
 * a static call and hands back the result typed as an ObjectNode.
 */
package sysalix.cdk;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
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
        // Registers this new instance with the jsii engine so a matching runtime object exists
        // before any method call.
        JsiiEngine.getInstance().createNewObject(this);
    }

    @NotNull
    public static ObjectNode fixCase(@NotNull final Object props) {
        return JsiiObject.jsiiStaticCall(PropsUtil.class, "fixCase", NativeType.forClass(ObjectNode.class), new Object[] { props });
    }
}
