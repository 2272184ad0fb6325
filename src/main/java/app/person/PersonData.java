/*
 * Converts between the platform android.app.Person and a plain mutable holder of the same six
 * fields, keeping the icon as an IconCompat. fromPerson fills a PersonBuilder from the Person and
 * copies it into a PersonData, and toPerson reads those fields back into a Person.Builder.
 */
package app.person;

import android.app.Person;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonData {
    public IconCompat icon;
    public String key;
    public CharSequence name;
    public String uri;
    public boolean bot;
    public boolean important;

    /**
     * Each builder field is copied across; name and icon share the same object references rather
     * than copies.
     */
    public PersonData(PersonBuilder builder) {
        name = builder.name;
        icon = builder.icon;
        uri = builder.uri;
        key = builder.key;
        bot = builder.bot;
        important = builder.important;
    }

    /**
     * Fields are set one by one before the builder goes to the PersonData constructor; any field
     * left unset stays null or false.
     */
    public static final class PersonBuilder {
        public IconCompat icon;
        public boolean bot;
        public boolean important;
        public String key;
        public CharSequence name;
        public String uri;
    }

    public static final class PersonConverter {
        public static PersonData fromPerson(Person person) {
            PersonBuilder builder = new PersonBuilder();
            CharSequence name = person.getName();
            builder.name = name;
            IconCompat iconCompat;
            if (person.getIcon() != null) {
                Icon icon = person.getIcon();
                PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
                Objects.requireNonNull(icon);
                // Rebuilds the compat icon by the platform icon's type; other types wrap the icon as is.
                int type = icon.getType();
                // Type 2 is Icon.TYPE_RESOURCE; the resource is referenced again by package name
                // and id, with no Resources object.
                if (type == 2) {
                    iconCompat = IconCompat.createWithResource(null, icon.getResPackage(), icon.getResId());
                } else if (type == 4 || type == 6) {
                    Uri iconUri = icon.getUri();
                    Objects.requireNonNull(iconUri);
                    String iconUriString = iconUri.toString();
                    Objects.requireNonNull(iconUriString);
                    iconCompat = type == 4 ? IconCompat.createWithContentUri(iconUriString)
                            : IconCompat.createWithAdaptiveBitmapContentUri(iconUriString);
                } else {
                    iconCompat = IconCompat.createFromIcon(icon);
                }
            } else {
                // A Person with no icon gives a null icon, which toPerson turns back into a null
                // platform icon.
                iconCompat = null;
            }
            builder.icon = iconCompat;
            builder.uri = person.getUri();
            builder.key = person.getKey();
            builder.bot = person.isBot();
            builder.important = person.isImportant();
            return new PersonData(builder);
        }

        public static Person toPerson(PersonData personData) {
            android.app.Person.Builder name = new android.app.Person.Builder()
                    .setName(personData.name);
            IconCompat iconCompat = personData.icon;
            // toIcon is called with a null Context; every other field is copied as it is, so a
            // round trip keeps name, uri, key and both flags.
            return name.setIcon(iconCompat != null ? Objects.requireNonNull(iconCompat).toIcon(null) : null)
                    .setUri(personData.uri)
                    .setKey(personData.key)
                    .setBot(personData.bot)
                    .setImportant(personData.important)
                    .build();
        }
    }
}
