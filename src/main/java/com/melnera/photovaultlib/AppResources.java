package com.melnera.photovaultlib;

/**
 * The resource ids the library uses, each the R value of the same name.
 */
public final class AppResources {
    /** View and menu item ids. */
    public static final class Ids {
        public static final int TextNoMedia = R.id.TextNoMedia;
        public static final int action_bar = R.id.action_bar;
        public static final int cancel_bar = R.id.cancel_bar;
        public static final int gridGallery = R.id.gridGallery;
        public static final int id_page_vp = R.id.id_page_vp;
        public static final int imgNoMedia = R.id.imgNoMedia;
        public static final int imgQueue = R.id.imgQueue;
        public static final int imgQueueMultiSelected = R.id.imgQueueMultiSelected;
        public static final int menu_delete_file = R.id.menu_delete_file;
        public static final int menu_move_to_magic = R.id.menu_move_to_magic;
        public static final int menu_move_to_private = R.id.menu_move_to_private;
        public static final int menu_move_to_public = R.id.menu_move_to_public;
        public static final int menu_selected_deselected_all = R.id.menu_selected_deselected_all;
        public static final int mimeType = R.id.mimeType;
        public static final int progressbar = R.id.progressbar;
        public static final int selected_all = R.id.selected_all;
        public static final int selected_num = R.id.selected_num;
        public static final int tittle_indicator = R.id.tittle_indicator;
        public static final int tool_bar = R.id.tool_bar;
        public static final int tool_delete = R.id.tool_delete;
        public static final int tool_move = R.id.tool_move;
        public static final int tool_share = R.id.tool_share;
        public static final int image_pager = R.id.image_pager;
        public static final int image_previous = R.id.image_previous;
        public static final int image_play = R.id.image_play;
        public static final int image_next = R.id.image_next;
        public static final int help_close = R.id.help_close;
    }

    /** Texts. */
    public static final class Strings {
        public static final int cancel = R.string.cancel;
        public static final int delete_file_confirmation = R.string.delete_file_confirmation;
        public static final int delete_file_success = R.string.delete_file_success;
        public static final int last_action_is_not_finish = R.string.last_action_is_not_finish;
        public static final int long_press_hint = R.string.long_press_hint;
        public static final int magic_gallery_title = R.string.magic_gallery_title;
        public static final int menu_deselected_all = R.string.menu_deselected_all;
        public static final int menu_move_to_magic = R.string.menu_move_to_magic;
        public static final int menu_move_to_private = R.string.menu_move_to_private;
        public static final int menu_move_to_public = R.string.menu_move_to_public;
        public static final int menu_none_selected = R.string.menu_none_selected;
        public static final int menu_selected_all = R.string.menu_selected_all;
        public static final int menu_selected_count = R.string.menu_selected_count;
        public static final int move_file_failed = R.string.move_file_failed;
        public static final int move_progress_msg = R.string.move_progress_msg;
        public static final int move_progress_title = R.string.move_progress_title;
        public static final int move_to_magic_success = R.string.move_to_magic_success;
        public static final int move_to_private_success = R.string.move_to_private_success;
        public static final int move_to_public_success = R.string.move_to_public_success;
        public static final int no_next = R.string.no_next;
        public static final int no_previous = R.string.no_previous;
        public static final int none_selected_error = R.string.none_selected_error;
        public static final int ok = R.string.ok;
        public static final int private_gallery_title = R.string.private_gallery_title;
        public static final int public_gallery_title = R.string.public_gallery_title;
        public static final int select_app = R.string.select_app;
    }

    /** Fragment layouts, with the grid's icons and the vault's decoy images. */
    public static final class Layouts {
        public static final int fragment_gallery = R.layout.fragment_gallery;
        public static final int fragment_photovault = R.layout.fragment_photovault;
        public static final int play = R.drawable.play;
        public static final int mime_audio = R.drawable.mime_audio;
        public static final int unknown_mime = R.drawable.unknown_mime;
        public static final int no_media = R.drawable.no_media;
        public static final int hack_source_0 = R.drawable.hack_source_0;
        public static final int hack_source_1 = R.drawable.hack_source_1;
        public static final int hack_source_2 = R.drawable.hack_source_2;
        public static final int hack_source_3 = R.drawable.hack_source_3;
        public static final int hack_source_4 = R.drawable.hack_source_4;
        public static final int hack_source_5 = R.drawable.hack_source_5;
        public static final int hack_source_6 = R.drawable.hack_source_6;
        public static final int hack_source_7 = R.drawable.hack_source_7;
        public static final int hack_source_8 = R.drawable.hack_source_8;
        public static final int hack_source_9 = R.drawable.hack_source_9;
        public static final int hack_source_10 = R.drawable.hack_source_10;
        public static final int hack_source_11 = R.drawable.hack_source_11;
        public static final int hack_source_12 = R.drawable.hack_source_12;
        public static final int hack_source_13 = R.drawable.hack_source_13;
        public static final int hack_source_14 = R.drawable.hack_source_14;
        public static final int hack_source_15 = R.drawable.hack_source_15;
        public static final int hack_source_16 = R.drawable.hack_source_16;
        public static final int hack_source_17 = R.drawable.hack_source_17;
        public static final int hack_source_18 = R.drawable.hack_source_18;
        public static final int hack_source_19 = R.drawable.hack_source_19;
        public static final int hack_source_20 = R.drawable.hack_source_20;
        public static final int hack_source_21 = R.drawable.hack_source_21;
        public static final int hack_source_22 = R.drawable.hack_source_22;
    }

    /** Layouts of grid cells and activities. */
    public static final class ViewLayouts {
        public static final int layout_gallery_item = R.layout.layout_gallery_item;
        public static final int activity_image_view = R.layout.activity_image_view;
        public static final int activity_help_hide_app = R.layout.activity_help_hide_app;
    }

    /** Images of the slideshow button. */
    public static final class Drawables {
        public static final int pause_play = R.drawable.pause_play;
        public static final int play_image = R.drawable.play_image;
    }

    /** The galleries' options menu. */
    public static final class Menus {
        public static final int gallery = R.menu.gallery;
    }
}
