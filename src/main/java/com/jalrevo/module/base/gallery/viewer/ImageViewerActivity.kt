package com.jalrevo.module.base.gallery.viewer

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.jalrevo.module.base.databinding.LibBaseGalleryShowPageBinding

/** The full-screen image viewer: one page per image of ImageViewOptions, "n/total" above; a tap on an image or the back icon closes it. */
class ImageViewerActivity : AppCompatActivity() {
    private lateinit var binding: LibBaseGalleryShowPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LibBaseGalleryShowPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val options = ImageViewOptions
        val adapter = ImageViewerAdapter(options.items)
        // A tap on any image closes the viewer, just like the back icon.
        adapter.setOnItemClickListener { _, _ -> finish() }
        binding.leftIcon.setOnClickListener { finish() }
        binding.viewPager.orientation = options.orientation
        binding.viewPager.adapter = adapter
        binding.tvIndicator.visibility = if (options.isShowIndicator) View.VISIBLE else View.GONE
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages count from 0, so position 2 of 5 images reads "3/5".
                binding.tvIndicator.text = "${position + 1}/${adapter.itemCount}"
            }
        })
        // Jumps without animation. The label is then set directly below, as no page change may
        // have been reported yet at this point.
        binding.viewPager.setCurrentItem(options.position, false)
        binding.tvIndicator.text = "${binding.viewPager.currentItem + 1}/${adapter.itemCount}"
    }
}
