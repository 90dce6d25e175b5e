package sysalix.cdk;

import software.amazon.jsii.Jsii;

/**
 * Deploy or delete a stack.
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.CfnAction")
public enum CfnAction {
    DEPLOY,
    DELETE,
}
