// Stub: stand-in for Google Fit's FitnessOptions (a device service that is not here): the data
// types and access the app asks for, as the sign-in scopes (served GoogleSignInOptionsExtension)
// that GoogleSignIn checks and requests.
package com.google.android.gms.fitness;

import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = new ArrayList<>(scopes);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        ArrayList<String> uris = new ArrayList<>();
        for (Scope scope : scopes) {
            uris.add(scope.getScopeUri());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scopes", uris);
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    @Override
    public String toString() {
        return "FitnessOptions" + scopes;
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        /** Location types fall under the location scopes, the others under activity; write access also grants reading. */
        public Builder addDataType(DataType dataType, int access) {
            // Body, nutrition and other types also fall under activity here, while Google Fit
            // gives them scopes of their own.
            String category = dataType.getName().contains(".location.") ? "location" : "activity";
            scopes.add(new Scope("https://www.googleapis.com/auth/fitness." + category
                    + (access == ACCESS_WRITE ? ".write" : ".read")));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
