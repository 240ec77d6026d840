/*
 * Lets a user confirm a sales lead's address: it shows the lead's saved record, collects up to
 * three photos, a state and LGA pick, and map coordinates, then sends them through the view model.
 * initData reads the lead id, builds both dialogs, asks for the map and starts the detail and
 * area-list requests. bindSalesDetail copies the returned record into the views and into
 * viewModel.submitAddressParams, which holds every value that is sent. The photo handlers, the
 * region dialog and the location callback each write their own fields of that object.
 * onSubmitClick checks them and calls viewModel.submitAddress.
 */
package com.jalrevo.module.work.ui.activity

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.module.base.gallery.GalleryHelper
import com.jalrevo.module.base.model.AreaListByCountryBean
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.RegionDialog
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkAddressVerificationBinding
import com.jalrevo.module.work.model.SalesDetailBean
import com.jalrevo.module.work.ui.dialog.AddressVerificationDialog
import com.jalrevo.module.work.viewmodel.AddressVerificationViewModule
import app.image.ImageLoadHelper
import service.ServiceLocator
import location.ILocationServer
import com.jalrevo.lib.net.ext.ObserverDispatcher

/**
 * address verification
 */
@Router(path = "/work/address_verification")
class AddressVerificationActivity : XActivity<AddressVerificationViewModule, ModuleWorkAddressVerificationBinding>(), OnMapReadyCallback {


    /**
     * Read from the extras under "work_sales_leads_id". It is passed to the detail request, stored
     * in the submit params as a Long, and forwarded to the business details screen.
     */
    private var leadsId: String? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Stays null until onMapReady runs. Every map call in location uses a safe call, so a call
     * made before the map exists draws nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Taken from ServiceLocator when the activity is built. It is set to null after the first
     * location result, on cancel, and in onDestroy, so a later call of location does not start
     * updates again.
     */
    private var iLocationServer: ILocationServer? = ServiceLocator.getService(ILocationServer::class.java)
    private lateinit var addressVerificationDialog: AddressVerificationDialog
    private var salesRegionDialog: RegionDialog? = null

    /**
     * Called from initData after both dialogs exist, because the status and region clicks open
     * salesRegionDialog.
     */
    private fun initView() {
        binding.mapContainer.setScrollView(binding.scrollView)
        binding.egIv1.setOnClickListener(this::previewEgIv1)
        binding.egIv2.setOnClickListener(this::previewEgIv2)
        binding.egIv3.setOnClickListener(this::previewEgIv3)
        binding.photoFf1.setOnClickListener(this::pickOrPreviewShopBrandPhoto)
        binding.photoCloseIv1.setOnClickListener(this::clearShopBrandPhoto)
        binding.photoFf2.setOnClickListener(this::pickOrPreviewShopInsidePhoto)
        binding.photoCloseIv2.setOnClickListener(this::clearShopInsidePhoto)
        binding.photoFf3.setOnClickListener(this::pickOrPreviewGroupPhoto)
        binding.photoCloseIv3.setOnClickListener(this::clearGroupPhoto)
        binding.statusLl.setOnClickListener(this::onStatusSelectClick)
        binding.lagLl.setOnClickListener(this::onRegionSelectClick)
        binding.buttonTv.setOnClickListener(this::onSubmitClick)
    }

    /**
     * Picks the sample image by user type: userType 2 opens phone_egs[3], and any other value,
     * including a detail that has not loaded yet, opens phone_egs[0]. bindSalesDetail makes the
     * same choice for the egIv1 thumbnail.
     */
    fun previewEgIv1(view: View) {
        val salesDetailBeanValue = viewModel.salesDetail.value
        if (salesDetailBeanValue?.userType == 2) {
            GalleryHelper.showImageViewer(this, arrayListOf(viewModel.phone_egs[3]))
        } else {
            GalleryHelper.showImageViewer(this, arrayListOf(viewModel.phone_egs[0]))
        }
    }

    /**
     * Always opens phone_egs[1], whatever the user type.
     */
    fun previewEgIv2(view: View) {
        GalleryHelper.showImageViewer(this, arrayListOf(viewModel.phone_egs[1]))
    }

    /**
     * Uses the same rule as previewEgIv1: userType 2 opens phone_egs[4], and anything else opens
     * phone_egs[2].
     */
    fun previewEgIv3(view: View) {
        val salesDetailBeanValue = viewModel.salesDetail.value
        if (salesDetailBeanValue?.userType == 2) {
            GalleryHelper.showImageViewer(this, arrayListOf(viewModel.phone_egs[4]))
        } else {
            GalleryHelper.showImageViewer(this, arrayListOf(viewModel.phone_egs[2]))
        }
    }

    /**
     * The slot works as a toggle. An empty field opens the gallery and uploads the pick, while a
     * filled field only opens the viewer on the stored url. To replace a photo the user must clear
     * it first with the close icon. The field may already hold a server url set by
     * bindSalesDetail.
     */
    fun pickOrPreviewShopBrandPhoto(view: View) {
        if (viewModel.submitAddressParams.shopBrandPhoto == null || viewModel.submitAddressParams.shopBrandPhoto!!.isEmpty()) {
            GalleryHelper.showGalleryAndUpload(this, "IMPORT_BD_USER_INFO", object : GalleryHelper.IGalleryCallback {
                override fun onResult(status: Int, url: String?, path: String?) {
                    if (!url.isNullOrEmpty()) {
                        binding.photoIv1.visibility = View.VISIBLE
                        binding.photoAdd1.visibility = View.GONE
                        binding.photoCloseIv1.visibility = View.VISIBLE
                        // The uploaded url is what gets submitted and what the preview opens, while
                        // the thumbnail loads the local path. The callback ignores status, so any
                        // non-empty url counts as a picked photo.
                        viewModel.submitAddressParams.shopBrandPhoto = url
                        // Radius of 4dp used for all four corners of the thumbnail.
                        val dp4 = resources.getDimension(R.dimen.dp_4)
                        val build = ImageLoaderOptions.Builder(this@AddressVerificationActivity)
                        build.url = path
                        build.setCornerRadii(dp4, dp4, dp4, dp4)
                        build.resId = R.drawable.ps_ic_placeholder
                        build.target = binding.photoIv1
                        build.build().display()
                    }
                }
            }, true)
        } else {
            GalleryHelper.showImageViewer(this, arrayListOf(viewModel.submitAddressParams.shopBrandPhoto))
        }
    }

    /**
     * Puts the slot back in its add state and nulls the field, so the next tap on photoFf1 opens
     * the gallery again. A null brand photo also makes onSubmitClick stop with "Please upload
     * photo".
     */
    fun clearShopBrandPhoto(view: View) {
        binding.photoIv1.visibility = View.GONE
        binding.photoAdd1.visibility = View.VISIBLE
        binding.photoCloseIv1.visibility = View.GONE
        viewModel.submitAddressParams.shopBrandPhoto = null
    }

    /**
     * Follows the same pick-or-preview pattern as the brand photo but stores shopInsidePhoto.
     * onSubmitClick does not check this field, so it may stay empty.
     */
    fun pickOrPreviewShopInsidePhoto(view: View) {
        if (viewModel.submitAddressParams.shopInsidePhoto == null || viewModel.submitAddressParams.shopInsidePhoto!!.isEmpty()) {
            GalleryHelper.showGalleryAndUpload(this, "IMPORT_BD_USER_INFO", object : GalleryHelper.IGalleryCallback {
                override fun onResult(status: Int, url: String?, path: String?) {
                    if (!url.isNullOrEmpty()) {
                        binding.photoIv2.visibility = View.VISIBLE
                        binding.photoAdd2.visibility = View.GONE
                        binding.photoCloseIv2.visibility = View.VISIBLE
                        viewModel.submitAddressParams.shopInsidePhoto = url
                        val dp4 = resources.getDimension(R.dimen.dp_4)
                        val build = ImageLoaderOptions.Builder(this@AddressVerificationActivity)
                        build.url = path
                        build.setCornerRadii(dp4, dp4, dp4, dp4)
                        build.resId = R.drawable.ps_ic_placeholder
                        build.target = binding.photoIv2
                        build.build().display()
                    }
                }
            }, true)
        } else {
            GalleryHelper.showImageViewer(this, arrayListOf(viewModel.submitAddressParams.shopInsidePhoto))
        }
    }

    fun clearShopInsidePhoto(view: View) {
        binding.photoIv2.visibility = View.GONE
        binding.photoAdd2.visibility = View.VISIBLE
        binding.photoCloseIv2.visibility = View.GONE
        viewModel.submitAddressParams.shopInsidePhoto = null
    }

    /**
     * Follows the same pattern for groupPhoto, which is also not required by onSubmitClick.
     */
    fun pickOrPreviewGroupPhoto(view: View) {
        if (viewModel.submitAddressParams.groupPhoto == null || viewModel.submitAddressParams.groupPhoto!!.isEmpty()) {
            GalleryHelper.showGalleryAndUpload(this, "IMPORT_BD_USER_INFO", object : GalleryHelper.IGalleryCallback {
                override fun onResult(status: Int, url: String?, path: String?) {
                    if (!url.isNullOrEmpty()) {
                        binding.photoIv3.visibility = View.VISIBLE
                        binding.photoAdd3.visibility = View.GONE
                        binding.photoCloseIv3.visibility = View.VISIBLE
                        viewModel.submitAddressParams.groupPhoto = url
                        val dp4 = resources.getDimension(R.dimen.dp_4)
                        val build = ImageLoaderOptions.Builder(this@AddressVerificationActivity)
                        build.url = path
                        build.setCornerRadii(dp4, dp4, dp4, dp4)
                        build.resId = R.drawable.ps_ic_placeholder
                        build.target = binding.photoIv3
                        build.build().display()
                    }
                }
            }, true)
        } else {
            GalleryHelper.showImageViewer(this, arrayListOf(viewModel.submitAddressParams.groupPhoto))
        }
    }

    fun clearGroupPhoto(view: View) {
        binding.photoIv3.visibility = View.GONE
        binding.photoAdd3.visibility = View.VISIBLE
        binding.photoCloseIv3.visibility = View.GONE
        viewModel.submitAddressParams.groupPhoto = null
    }

    /**
     * Both selectors open the same dialog, because state and LGA are chosen together in one pick.
     */
    fun onStatusSelectClick(view: View) {
        showDialog()
    }

    fun onRegionSelectClick(view: View) {
        showDialog()
    }

    /**
     * The three text fields are copied into the params before any check, so even a rejected
     * attempt leaves the params updated. The checks run in order and the first failure shows a
     * toast and returns. For example, with an empty landmark and no photo, only "Please input
     * landmark" is shown.
     */
    fun onSubmitClick(view: View) {
        viewModel.submitAddressParams.address = binding.addressEt.text.toString()
        viewModel.submitAddressParams.landmark = binding.landmarkEt.text.toString()
        viewModel.submitAddressParams.remark = binding.remarkEt.text.toString()
        // Only null or empty counts as missing, so a landmark made of spaces passes.
        if (viewModel.submitAddressParams.landmark.isNullOrEmpty()) {
            showToast("Please input landmark")
            return
        }
        if (viewModel.submitAddressParams.shopBrandPhoto.isNullOrEmpty()) {
            showToast("Please upload photo")
            return
        }
        if (viewModel.submitAddressParams.statCode.isNullOrEmpty() || viewModel.submitAddressParams.lgaCode.isNullOrEmpty()) {
            showToast("Please select state and LGA")
            return
        }
        // Coordinates are written only by the location callback, so submitting is blocked until
        // the first location fix arrives.
        if (viewModel.submitAddressParams.latitude == null || viewModel.submitAddressParams.longitude == null) {
            showToast("Longitude and latitude not obtained")
            return
        }
        viewModel.submitAddress()
    }

    /**
     * Seeds submitAddressParams from the server record, so fields the user leaves alone are sent
     * back unchanged. Address is not copied here because onSubmitClick reads it from addressEt.
     * Latitude and longitude come only from the location callback.
     */
    fun bindSalesDetail(responseBean: SalesDetailBean) {
        // userType 1 is shown as "Agent", and any other value, including 2, as "Customer".
        binding.objectiveTypeTv.text = if (responseBean.userType == 1) "Agent" else "Customer"
        binding.bdNameTv.text = responseBean.bdName
        binding.partnerNameTv.text = responseBean.leadsName
        binding.partnerPhoneTv.text = responseBean.mobile
        binding.statusTv.text = responseBean.stateName
        binding.lagTv.text = responseBean.lgaName
        binding.addressEt.setText(responseBean.address)
        binding.remarkEt.setText(responseBean.remark)
        binding.landmarkEt.setText(responseBean.landmark)
        viewModel.submitAddressParams.apply {
            userType = responseBean.userType
            landmark = responseBean.landmark
            statCode = responseBean.statCode
            stateName = responseBean.stateName
            lgaCode = responseBean.lgaCode
            lgaName = responseBean.lgaName
            remark = responseBean.remark
            shopBrandPhoto = responseBean.shopBrandPhoto
            shopInsidePhoto = responseBean.shopInsidePhoto
            groupPhoto = responseBean.groupPhoto
        }
        // For each photo, a non-empty url shows its thumbnail loaded from that url and hides the
        // add placeholder. An empty one leaves the slot as it is.
        var dp4 = resources.getDimension(R.dimen.dp_4)
        if (!responseBean.shopBrandPhoto.isNullOrEmpty()) {
            binding.photoIv1.visibility = View.VISIBLE
            binding.photoAdd1.visibility = View.GONE
            binding.photoCloseIv1.visibility = View.VISIBLE
            val builder = ImageLoaderOptions.Builder(this)
            builder.url = responseBean.shopBrandPhoto
            builder.setCornerRadii(dp4, dp4, dp4, dp4)
            builder.resId = R.drawable.ps_ic_placeholder
            builder.target = binding.photoIv1
            builder.build().display()
        }
        if (!responseBean.shopInsidePhoto.isNullOrEmpty()) {
            binding.photoIv2.visibility = View.VISIBLE
            binding.photoAdd2.visibility = View.GONE
            binding.photoCloseIv2.visibility = View.VISIBLE
            val builder = ImageLoaderOptions.Builder(this)
            builder.url = responseBean.shopInsidePhoto
            builder.setCornerRadii(dp4, dp4, dp4, dp4)
            builder.resId = R.drawable.ps_ic_placeholder
            builder.target = binding.photoIv2
            builder.build().display()
        }
        if (!responseBean.groupPhoto.isNullOrEmpty()) {
            binding.photoIv3.visibility = View.VISIBLE
            binding.photoAdd3.visibility = View.GONE
            binding.photoCloseIv3.visibility = View.VISIBLE
            val builder = ImageLoaderOptions.Builder(this)
            builder.url = responseBean.groupPhoto
            builder.setCornerRadii(dp4, dp4, dp4, dp4)
            builder.resId = R.drawable.ps_ic_placeholder
            builder.target = binding.photoIv3
            builder.build().display()
        }

        if (responseBean.status == 2 && responseBean.approvalStatus == 3) {
            binding.buttonTv.text = resources.getString(R.string.re_submit_text)
            location(true, responseBean.latitude.toDouble(), responseBean.longitude.toDouble())
        } else {
            binding.buttonTv.text = resources.getString(R.string.submit_text)
            location(false)
        }

        // For any userType other than 2, the inside-photo row is shown and samples 0, 1 and 2 are
        // loaded. For userType 2 that row is hidden and samples 3 and 4 go to egIv1 and egIv3,
        // which matches previewEgIv1 and previewEgIv3.
        if (responseBean.userType != 2) {
            binding.shopInsidePhotoLl.visibility = View.VISIBLE
            binding.shopInsidePhotoTitleTv.visibility = View.VISIBLE
            binding.shopBrandPhotoTitleTv.text = resources.getString(R.string.take_a_photo_of_shop)
            binding.groupPhotoTitleTv.text = resources.getString(R.string.shop_showing_environment)
            ImageLoadHelper.loadImageWithRadius(binding.egIv1, viewModel.phone_egs[0], resources.getDimension(R.dimen.dp_4))
            ImageLoadHelper.loadImageWithRadius(binding.egIv2, viewModel.phone_egs[1], resources.getDimension(R.dimen.dp_4))
            ImageLoadHelper.loadImageWithRadius(binding.egIv3, viewModel.phone_egs[2], resources.getDimension(R.dimen.dp_4))
        } else {
            binding.shopInsidePhotoLl.visibility = View.GONE
            binding.shopInsidePhotoTitleTv.visibility = View.GONE
            binding.shopBrandPhotoTitleTv.text = resources.getString(R.string.take_a_photo_of_shop_member)
            binding.groupPhotoTitleTv.text = resources.getString(R.string.shop_showing_environment_member)
            ImageLoadHelper.loadImageWithRadius(binding.egIv1, viewModel.phone_egs[3], resources.getDimension(R.dimen.dp_4))
            ImageLoadHelper.loadImageWithRadius(binding.egIv3, viewModel.phone_egs[4], resources.getDimension(R.dimen.dp_4))
        }
    }

    /**
     * Shows the dialog only when passed true. addressVerificationDialog is lateinit, so this must
     * not run before initData.
     */
    fun showVerificationDialog(unit: Boolean) {
        if (unit) {
            addressVerificationDialog.show()
        }
    }

    /**
     * Loads the area list on demand. If the cached list is empty it asks again and shows the
     * result in the callback; otherwise it shows the cached list. initData has already started a
     * load, so the list is usually cached.
     */
    private fun showDialog() {
        if (viewModel.areaListByCountryBean.isEmpty()) {
            this.viewModel.getAreaListByCountry(true) { data: List<AreaListByCountryBean> ->
                salesRegionDialog?.show(data)
            }
        } else {
            salesRegionDialog?.show(this.viewModel.areaListByCountryBean)
        }
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        leadsId = extras?.getString("work_sales_leads_id")
        // The dialog's action opens the business details screen for the same lead id, dismisses
        // the dialog and closes this activity.
        addressVerificationDialog = AddressVerificationDialog(this@AddressVerificationActivity) {
            val bundle = Bundle().apply {
                putString("work_sales_leads_id", leadsId)
            }
            startUri("/work/business_details", bundle)
            addressVerificationDialog.dismiss()
            finish()
        }
        // A null leadsId gives a null leadsId in the params.
        viewModel.submitAddressParams.leadsId = leadsId?.toLong()
        // The cast needs the fragment with id map to be a SupportMapFragment. getMapAsync later
        // delivers the map to onMapReady.
        mapFragment = this.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment!!.getMapAsync(this)
        // index selects the province and index2 selects one of that province's children. For
        // example, (1, 0) picks areaListByCountryBean[1] and its children[0]. If either is null,
        // state and LGA are both cleared, which makes onSubmitClick's region check fail. The
        // callback indexes viewModel.areaListByCountryBean, so it relies on the dialog showing
        // that same list.
        salesRegionDialog = RegionDialog(this@AddressVerificationActivity) { index, index2 ->
            if (index != null && index2 != null) {
                val province = viewModel.areaListByCountryBean[index]
                val region = viewModel.areaListByCountryBean[index].children.get(index2)
                binding.statusTv.text = province.areaName
                binding.lagTv.text = region.areaName
                viewModel.submitAddressParams.apply {
                    statCode = province.areaCode
                    stateName = province.areaName
                    lgaCode = region.areaCode
                    lgaName = region.areaName
                }
            } else {
                binding.statusTv.text = ""
                binding.lagTv.text = ""
                viewModel.submitAddressParams.apply {
                    statCode = null
                    stateName = null
                    lgaCode = null
                    lgaName = null
                }
            }
        }
        initView()
        viewModel.salesDetail(leadsId)
        viewModel.getAreaListByCountry()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.salesDetail.observe(this, ActivityFragmentObserver(this))
        viewModel.submitStatus.observe(this, ObserverDispatcher(this))
    }

    /**
     * On re-submit the saved position is marked on the map; otherwise the map follows the current location.
     */
    @SuppressLint("MissingPermission")
    fun location(isReSubmit: Boolean, lat: Double = 0.0, lng: Double = 0.0) {
        // On re-submit, a marker is placed and the camera is zoomed to level 15 on the saved
        // point. Otherwise the map's my-location layer is turned on. This method does not check
        // location permission itself; the lint warning is suppressed.
        if (isReSubmit) {
            googleMap?.addMarker(MarkerOptions().position(LatLng(lat, lng)))
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))
        } else {
            googleMap?.isMyLocationEnabled = true
        }
        // Updates start in both modes. On a re-submit the fix still overwrites the params'
        // coordinates with the device position, while the camera stays on the saved marker.
        iLocationServer?.startLocationUpdates(this, object : ILocationServer.LocationResultCallback {
            override fun onResult(latitude: String, longitude: String) {
                if (!isReSubmit) googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude.toDouble(), longitude.toDouble()), 15f))
                viewModel.submitAddressParams.apply {
                    this.longitude = longitude.toDouble()
                    this.latitude = latitude.toDouble()
                }
                // Dropping the reference after the first result means one fix per activity. A
                // later call of location finds iLocationServer null and starts nothing.
                iLocationServer = null
            }

            override fun onCancel() {
                iLocationServer = null
            }
        })
    }

    /**
     * Stops updates that are still pending. If a result or cancel already arrived, the reference
     * is null and nothing is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        iLocationServer?.stopLocation(this, null)
        iLocationServer = null
    }

    /**
     * The map and the sales detail can arrive in either order. If the detail is already present,
     * the location is set up here with the map available. If it is not, the detail is null,
     * nothing runs here, and bindSalesDetail calls location once it has the record.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        viewModel.salesDetail.value?.let {
            if (it.status == 2 && it.approvalStatus == 3) {
                location(true, it.latitude.toDouble(), it.longitude.toDouble())
            } else {
                location(false)
            }
        }
    }

}

