/*
 * Holds the asset id argument for the edit-asset destination as an immutable value; equality,
 * hashing and the text form all depend only on that id.
 */
package com.ramcosta.composedestinations.generated.portfolio.destinations;

public final class EditAssetScreenDestinationNavArgs {
    public final long assetId;

    public EditAssetScreenDestinationNavArgs(final long assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this check and returns false, and since the class is final, only
        // this exact type passes.
        if (!(other instanceof EditAssetScreenDestinationNavArgs)) {
            return false;
        }
        final EditAssetScreenDestinationNavArgs args = (EditAssetScreenDestinationNavArgs)other;
        return this.assetId == args.assetId;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which keeps hashCode consistent with equals.
        return Long.hashCode(this.assetId);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("EditAssetScreenDestinationNavArgs(assetId=");
        sb.append(this.assetId);
        sb.append(')');
        return sb.toString();
    }
}
