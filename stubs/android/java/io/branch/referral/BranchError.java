/*
 * Stand-in for io.branch.referral.BranchError (Branch SDK): the error an initSession callback may
 * receive. Branch (the stand-in) reports none; the type is there for the callback's signature.
 */
package io.branch.referral;

public class BranchError {

    private final String mMessage;

    BranchError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
